/*
 * Reply holding a list of application orders; each ListBean ties an order number to a school, a
 * review state and a teacher's chat account, and every field is read-only.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

/**
 * @Description: 我的报名订单 (order.MyOrderTwo)
 */
public class MyRegisterItemData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String order_sn;
        /**
         * The school id is text, while the order's own id is an int.
         */
        private String school_id;
        private String school_name;
        /**
         * 0 not applied, 1 under review, 2 passed, 3 rejected.
         */
        private int apply_status;
        /**
         * The reviewer's message on a rejected application.
         */
        private String admin_content;
        /**
         * The teacher's chat account.
         */
        private String jpush_user;

        public int getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getSchool_id() {
            return school_id;
        }

        public String getSchool_name() {
            return school_name;
        }

        /**
         * A reply that omits the key leaves 0, which reads as not applied.
         */
        public int getApply_status() {
            return apply_status;
        }

        /**
         * Read this only when apply_status is 3.
         */
        public String getAdmin_content() {
            return admin_content;
        }

        public String getJpush_user() {
            return jpush_user;
        }
    }
}
