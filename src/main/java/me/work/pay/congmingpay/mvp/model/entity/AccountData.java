/*
 * Holds account statistics as plain fields with getters and setters. Counts such as number,
 * refCount, totalCount and acCount are ints, while amounts such as total, totalFee, paidoutMoney,
 * refundMoney, totalNormal and activityMoney are doubles. No method computes or checks anything,
 * so each getter returns exactly what was last stored, and unset fields read as 0 or 0.0.
 */
package me.work.pay.congmingpay.mvp.model.entity;

public class AccountData {
    private int number;
    private int refCount;
    private double total;
    private double totalFee;
    private double paidoutMoney;
    private double refundMoney;
    /**
     * Unlike the other money-like fields, commission is an int, so it can only carry whole values.
     */
    private int commission;
    private int totalCount;
    private double totalNormal;

    public double getTotalNormal() {
        return totalNormal;
    }

    public void setTotalNormal(double totalNormal) {
        this.totalNormal = totalNormal;
    }

    /**
     * This is a normal instance field even though it is declared after the totalNormal accessors;
     * its getter and setter come further down.
     */
    private double activityMoney;
    private int acCount;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getRefCount() {
        return refCount;
    }

    public void setRefCount(int refCount) {
        this.refCount = refCount;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getPaidoutMoney() {
        return paidoutMoney;
    }

    public void setPaidoutMoney(double paidoutMoney) {
        this.paidoutMoney = paidoutMoney;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public double getActivityMoney() {
        return activityMoney;
    }

    public void setActivityMoney(double activityMoney) {
        this.activityMoney = activityMoney;
    }

    public int getAcCount() {
        return acCount;
    }

    public void setAcCount(int acCount) {
        this.acCount = acCount;
    }
}
