package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 收款记录的一笔订单 (item of ReceiptSection, which nothing uses)
 */
public class OrderArrBean {
}
