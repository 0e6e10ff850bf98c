package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 下单结果 (order.add*Order)
 */
public class OrderResultData {

    private String order_sn;
    /**
     * 1 = the order is free in exchange for a share.
     */
    private int is_share;

    public String getOrder_sn() {
        return order_sn;
    }

    public int getIs_share() {
        return is_share;
    }
}
