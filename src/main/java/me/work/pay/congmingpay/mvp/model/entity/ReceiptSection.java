/*
 * Wraps orders for a sectioned list built on SectionEntity from the BaseRecyclerViewAdapterHelper
 * library. Each instance is either a header row or an item row that holds an OrderArrBean.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class ReceiptSection extends SectionEntity<OrderArrBean> {
    /**
     * Header constructor. It passes the flag and the header text to SectionEntity, and the wrapped
     * OrderArrBean stays null.
     */
    public ReceiptSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Item constructor. SectionEntity stores the bean and sets isHeader to false.
     */
    public ReceiptSection(OrderArrBean orderArrBean) {
        super(orderArrBean);
    }

    /**
     * Sets the inherited isHeader flag on an existing instance and returns this for chaining. The
     * header text is left unchanged.
     */
    public ReceiptSection setHeader() {
        isHeader = true;
        return this;
    }

    /**
     * allMoney, date and orderArr describe a group, while orderType through device describe a
     * single order. Every instance has both sets, and they are filled only by callers.
     */
    private double allMoney;
    private String date;
    private List<OrderArrBean> orderArr;

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<OrderArrBean> getOrderArr() {
        return orderArr;
    }

    public void setOrderArr(List<OrderArrBean> orderArr) {
        this.orderArr = orderArr;
    }

    private String orderType;
    private double money;
    private String hour;
    private String orderId;
    private String device;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
