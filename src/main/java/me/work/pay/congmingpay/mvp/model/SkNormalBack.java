/*
 * Holds a receipt result as a plain data object: a statistics block and a list of ReceiptSection
 * entries, read and written only through getters and setters. The type parameter T is not used by
 * any member. StatisticsBean groups counts held as int and amounts held as double, with no logic
 * or validation. A field that is never set keeps its Java default: 0 or 0.0 for the statistics,
 * and null for the block and the list.
 */
package me.work.pay.congmingpay.mvp.model;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.ReceiptSection;

public class SkNormalBack<T> {

    /**
     * Stays null until setStatistics is called; getStatistics does not create a default block.
     */
    private StatisticsBean statistics;
    /**
     * getList returns this stored reference itself, so changes made through the returned list show
     * up in this object.
     */
    private List<ReceiptSection> list;

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }

    public List<ReceiptSection> getList() {
        return list;
    }

    public void setList(List<ReceiptSection> list) {
        this.list = list;
    }

    /**
     * Every field is a primitive, so a statistic that was never set reads as zero rather than
     * null. activityMoney is the one amount-named field held as an int, so it cannot store a
     * fractional value; assigning 12.5 to it would not compile without a cast.
     */
    public static class StatisticsBean {
        private int number;
        private int refCount;
        private double total;
        private double totalFee;
        private double paidoutMoney;
        private double refundMoney;
        private double commission;
        private int totalCount;
        private int activityMoney;
        private int acCount;
        /**
         * totalNormal's accessors come first in the class even though the field is declared last;
         * the order has no effect.
         */
        private double totalNormal;

        public double getTotalNormal() {
            return totalNormal;
        }

        public void setTotalNormal(double totalNormal) {
            this.totalNormal = totalNormal;
        }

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

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getActivityMoney() {
            return activityMoney;
        }

        public void setActivityMoney(int activityMoney) {
            this.activityMoney = activityMoney;
        }

        public int getAcCount() {
            return acCount;
        }

        public void setAcCount(int acCount) {
            this.acCount = acCount;
        }
    }

}
