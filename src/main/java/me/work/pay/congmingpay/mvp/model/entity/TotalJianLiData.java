/*
 * Reply holding the user's role as text and a list of JianLiData records, both read-only.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

/**
 * @Description: 用户的成绩记录 (user.getUserInfo)
 */
public class TotalJianLiData {

    private String role;
    private List<JianLiData> data;

    public String getRole() {
        return role;
    }

    public List<JianLiData> getData() {
        return data;
    }
}
