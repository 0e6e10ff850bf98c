/*
 * Read-only team member record of four strings, each exposed by a getter; with no setters, values
 * stay as filled in.
 */
package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 团队成员
 */
public class GroupData {

    private String name;
    private String phone;
    private String headImgUrl;
    private String openid;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getOpenid() {
        return openid;
    }
}
