package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 康比师余额积分 (teacher.TeacherMoney): the balance and the points.
 */
public class TeacherMoneyData {
    private double money;
    private int integral;

    public double getMoney() {
        return money;
    }

    public int getIntegral() {
        return integral;
    }
}
