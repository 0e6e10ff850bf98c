/*
 * Read-only pair of a numeric province id and its name; with no setters, only reflection can fill
 * it.
 */
package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 地区分组里的一个省份 (school.teacherList)
 */
public class AreaInfoData {

    private int province_id;
    private String province;

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince() {
        return province;
    }
}
