/*
 * Holds the details of one order together with its list of refunds, as plain fields with accessor
 * pairs. Several values come as a raw value plus a display string: orderStatus and orderStatusStr,
 * printStatus and printStatusStr, channel and channelStr, publicStatus and publicStatusStr,
 * orderType and orderTypeStr. Each half is stored and set on its own, so nothing keeps a pair in
 * step. Refunds sit in refundList as RefundListBean items, each carrying an order_id string of its
 * own.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

/**
 * Unlike the user record, most amounts here are numbers rather than text, and every getter returns
 * its field unchanged.
 */
public class OrderDetailData {

    /**
     * channelTradeNo : 20170206091125800000012128723787
     * device : QC0003
     * isCanRefund : 0
     * orderId : QC02062031025687
     * orderType : android10100
     * orderTypeStr : 系统测试
     *
     */

    private String openid;
    /**
     * rateMoney and commission are ints, while totalFee, activityMoney, refundmoney and
     * totalNormal are doubles. A fractional value therefore cannot be held in the two int fields.
     */
    private int rateMoney;
    private String publicStatus;
    /**
     * refundstatus and isCanRefund (sample 0) are separate ints. Nothing here derives either one
     * from the other or from refundList.
     */
    private int refundstatus;
    /**
     * A double such as 0.01 has no exact binary form, so format to two decimals when showing it or
     * a sum of several amounts.
     */
    private double totalFee;
    /**
     * Must stay a String. The sample value has 32 digits, far more than the 19 that fit in a long.
     */
    private String channelTradeNo;
    private String device;
    private int isCanRefund;
    /**
     * Letters and digits mixed, as in the sample, so it is only usable as text.
     */
    private String orderId;
    private String orderType;
    private String orderTypeStr;
    private double activityMoney;
    private double refundmoney;
    /**
     * Independent of channelTradeNo and orderId. Each is set on its own.
     */
    private String transactionid;
    private double totalNormal;
    private String orderStatusStr;
    private String cashier;
    private int commission;
    /**
     * startTime, resultTime and timeEnd are plain text. Nothing here parses or orders them.
     */
    private String startTime;
    private String shopname;
    /**
     * Numeric print state. printStatusStr carries its display text and is set separately.
     */
    private int printStatus;
    private String printStatusStr;
    private String resultTime;
    private String timeEnd;
    private String channel;
    private String channelStr;
    private String shortKeyName;
    private String shopId;
    private int orderStatus;
    private String publicStatusStr;
    /**
     * Null until set. getRefundList hands back this same list, so adding to it changes the bean.
     */
    private List<RefundListBean> refundList;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPublicStatusStr() {
        return publicStatusStr;
    }

    public void setPublicStatusStr(String publicStatusStr) {
        this.publicStatusStr = publicStatusStr;
    }

    public String getChannelStr() {
        return channelStr;
    }

    public void setChannelStr(String channelStr) {
        this.channelStr = channelStr;
    }

    public String getShortKeyName() {
        return shortKeyName;
    }

    public void setShortKeyName(String shortKeyName) {
        this.shortKeyName = shortKeyName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getActivityMoney() {
        return activityMoney;
    }

    public void setActivityMoney(double activityMoney) {
        this.activityMoney = activityMoney;
    }

    public double getRefundmoney() {
        return refundmoney;
    }

    public void setRefundmoney(double refundmoney) {
        this.refundmoney = refundmoney;
    }

    public String getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public double getTotalNormal() {
        return totalNormal;
    }

    public void setTotalNormal(double totalNormal) {
        this.totalNormal = totalNormal;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    public int getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(int printStatus) {
        this.printStatus = printStatus;
    }

    public String getPrintStatusStr() {
        return printStatusStr;
    }

    public void setPrintStatusStr(String printStatusStr) {
        this.printStatusStr = printStatusStr;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getRateMoney() {
        return rateMoney;
    }

    public void setRateMoney(int rateMoney) {
        this.rateMoney = rateMoney;
    }

    public String getPublicStatus() {
        return publicStatus;
    }

    public void setPublicStatus(String publicStatus) {
        this.publicStatus = publicStatus;
    }

    public int getRefundstatus() {
        return refundstatus;
    }

    public void setRefundstatus(int refundstatus) {
        this.refundstatus = refundstatus;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getChannelTradeNo() {
        return channelTradeNo;
    }

    public void setChannelTradeNo(String channelTradeNo) {
        this.channelTradeNo = channelTradeNo;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public int getIsCanRefund() {
        return isCanRefund;
    }

    public void setIsCanRefund(int isCanRefund) {
        this.isCanRefund = isCanRefund;
    }

    public List<RefundListBean> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<RefundListBean> refundList) {
        this.refundList = refundList;
    }

    /**
     * A static nested class, so instances are made without an enclosing OrderDetailData. Its
     * order_id is a plain string, and nothing here links it to the outer orderId.
     */
    public static class RefundListBean {
        /**
         * refund_order_id : 120170207070814226
         * refund_start_time : 9小时前
         * refund_end_time : 成功
         * refund_money : 0.01
         * order_id : QC02071878946409
         */

        private String refund_order_id;
        /**
         * refund_start_time and refund_end_time are free text, as the sample shows. No date
         * parsing happens here.
         */
        private String refund_start_time;
        private String refund_end_time;
        /**
         * A double, so the same two-decimal formatting applies as for totalFee. The sample amount
         * is 0.01.
         */
        private double refund_money;
        private String order_id;
        /**
         * refund_status and return_commission are ints that read 0 until set. Neither is tied to
         * refund_money.
         */
        private int refund_status;
        private int return_commission;

        public int getReturn_commission() {
            return return_commission;
        }

        public void setReturn_commission(int return_commission) {
            this.return_commission = return_commission;
        }
        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public String getRefund_order_id() {
            return refund_order_id;
        }

        public void setRefund_order_id(String refund_order_id) {
            this.refund_order_id = refund_order_id;
        }

        public String getRefund_start_time() {
            return refund_start_time;
        }

        public void setRefund_start_time(String refund_start_time) {
            this.refund_start_time = refund_start_time;
        }

        public String getRefund_end_time() {
            return refund_end_time;
        }

        public void setRefund_end_time(String refund_end_time) {
            this.refund_end_time = refund_end_time;
        }

        public double getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(double refund_money) {
            this.refund_money = refund_money;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
