/*
 * Reply holding a list of service orders; each ListBean is read-only and Serializable so a single
 * order can travel in a Bundle, while the outer wrapper itself does not implement Serializable.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 我的服务订单 (order.MyOrderOne)
 */
public class MyServerItemData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Passed to the comment screen in a Bundle, hence Serializable.
     */
    public static class ListBean implements Serializable {
        /**
         * Any field added here must be Serializable too, or serializing the bean fails with
         * NotSerializableException.
         */
        private int id;
        private String order_sn;
        private String img_url;
        private String name;
        private String realname;
        private String total_price;

        public int getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getRealname() {
            return realname;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
