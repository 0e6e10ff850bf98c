package me.work.pay.congmingpay.mvp.model.entity;

/**
 * Plain public fields with no accessors. Every value, including result_code, is a string.
 */
public class WsyEntity {
    public String result_code;
    public String wsy_device_key;   //  万收银 设备key
    public String wsy_deivce_id;    //   "万收银 ext code"
    public String short_key;    //  万收银短链
    public String short_key_name;   //  短链备注
}
