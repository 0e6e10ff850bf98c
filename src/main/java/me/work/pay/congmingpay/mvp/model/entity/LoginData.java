/*
 * Extends the raw CommonData type, so a login response keeps status, msg, is_pay and resume and
 * adds its own string fields, such as isBoss, shopId, phone and the sub ids. Because CommonData is
 * used without a type argument, the inherited data field is typed Object.
 */
package me.work.pay.congmingpay.mvp.model.entity;

public class LoginData extends CommonData {

    /**
     * isBoss is a String, not a boolean, so it carries whatever text was stored rather than true
     * or false.
     */
    private String isBoss;
    private String sub_appid;
    private String sub_openid;
    private String shopId;
    private String phone;
    private String xmid;

    public String getXmid() {
        return xmid;
    }

    public void setXmid(String xmid) {
        this.xmid = xmid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSub_openid() {
        return sub_openid;
    }

    public void setSub_openid(String sub_openid) {
        this.sub_openid = sub_openid;
    }

    public String getIsBoss() {
        return isBoss;
    }

    public void setIsBoss(String isBoss) {
        this.isBoss = isBoss;
    }

    public String getSub_appid() {
        return sub_appid;
    }

    public void setSub_appid(String sub_appid) {
        this.sub_appid = sub_appid;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
