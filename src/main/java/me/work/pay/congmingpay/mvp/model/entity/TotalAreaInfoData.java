/*
 * Region group reply that nests a list of AreaInfoData provinces under one region id and name,
 * with the region's teacher count alongside.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

/**
 * @Description: 地区分组，含省份和教师人数 (school.teacherList)
 */
public class TotalAreaInfoData {

    private int address_id;
    private String address_name;
    private int teacher_count;
    private List<AreaInfoData> area_info;

    public int getAddress_id() {
        return address_id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public int getTeacher_count() {
        return teacher_count;
    }

    /**
     * Null if the reply omits area_info.
     */
    public List<AreaInfoData> getArea_info() {
        return area_info;
    }
}
