package me.work.pay.congmingpay.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 微信支付参数 (order.pay)
 * <p>
 * Turned back into JSON for the WeChat pay call, so the field names are the keys WeChat expects.
 */
public class PayResultData {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }
}
