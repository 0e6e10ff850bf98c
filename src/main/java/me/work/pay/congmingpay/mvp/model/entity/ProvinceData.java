/*
 * Read-only province record: a numeric id and the province name, with no setters.
 */
package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 省份
 */
public class ProvinceData {

    private int id;
    private String province;

    public int getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }
}
