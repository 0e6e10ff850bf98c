package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 康比师余额积分 (teacher.TeacherMoney)
 * <p>
 * No member is read in this commit; the wallet screen adds what it reads.
 */
public class TeacherMoneyData {
}
