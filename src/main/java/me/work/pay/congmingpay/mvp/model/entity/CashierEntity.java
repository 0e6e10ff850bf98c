/*
 * Holds a cashier's openId, id and name as public strings.
 */
package me.work.pay.congmingpay.mvp.model.entity;

public class CashierEntity {

    public String openId;
    public String cashierId;
    public String cashierName;
}
