/*
 * The reply object holds only a list, which is null when the reply lacks order_list; each
 * OrderListBean is one read-only order.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

/**
 * @Description: 我的订单 (order.MyOrderThree)
 */
public class MyOrderData {

    private List<OrderListBean> order_list;

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public static class OrderListBean {
        private String type_title;
        private String name;
        /**
         * 1 = paid by sharing, anything else = paid.
         */
        private int is_share;
        /**
         * Seconds since the epoch.
         */
        private long ctime;
        /**
         * Price kept as text, so sums or comparisons need parsing first.
         */
        private String total_price;

        public String getType_title() {
            return type_title;
        }

        public String getName() {
            return name;
        }

        public int getIs_share() {
            return is_share;
        }

        /**
         * Returns seconds; multiply by 1000 for java.util.Date, e.g. 1500000000 becomes
         * 1500000000000 ms.
         */
        public long getCtime() {
            return ctime;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
