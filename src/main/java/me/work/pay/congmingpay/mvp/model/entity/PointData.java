package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 积分/提现记录，也用作上次提现的账户信息
 * <p>
 * Points records fill message, num, time and surplus_num; withdrawals fill name, card, bank,
 * bank_addr and phone.
 */
public class PointData {

    private String message;
    private String num;
    private String time;
    private String surplus_num;
    private String name;
    private String card;
    private String bank;
    private String bank_addr;
    private String phone;

    public String getMessage() {
        return message;
    }

    public String getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }

    public String getSurplus_num() {
        return surplus_num;
    }

    public String getName() {
        return name;
    }

    public String getCard() {
        return card;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_addr() {
        return bank_addr;
    }

    public String getPhone() {
        return phone;
    }
}
