/*
 * Shared string keys for router extras and stored preferences, plus the order type values in
 * OrderType.
 */
package me.work.pay.congmingpay.app;

public interface Constants {
    String SERIALIZABLE_DATA = "Serializable_data";
    String PARCELABLE_DATA = "parcelable_data";

    String PARCELABLE_LIST_DATA = "parcelable_list_data";

    String ROUTER_STRING = "router_data_string";
    String ROUTER_INTEGER = "router_data_integer";
    String ROUTER_BOOLEAN = "router_data_boolean";
    String OPENID = "openid";
    String SHOPID = "sp_shop_id";

    String XMID = "sp_xmid";

    String SOUND_ENABLE = "sp_sound_enable";

    String QRCODE_SCAN = "";
    String DAY_START_TIME = "";
    String DAY_END_TIME = "";
    String ROUTER_MONEY = "router_data_money";

    String isBoss = "isBoss";




    /**
     * Order type strings, grouped apart from the key constants so they are not confused with them.
     */
    interface OrderType {
        String WEIXIN = "weixin";
        String ALIPAY = "alipay";
        String MEMBER = "member";

    }
}
