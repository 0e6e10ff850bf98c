/*
 * Integer tags that label EventBus events, so subscribers can pick which posts they handle.
 */
package me.work.pay.congmingpay.app;

public interface EventBusTags {
    int zhuanye_id = 100001;//获取专业成功
    int school_id = 100002;//获取学校成功
    int pay_result = 100003;//支付成功
    int get_sheng_id = 100004;//选择省份成功
    int share_result = 100005;//分享成功
    int zhiyuan_id = 100006;//成功的添加了院校
    int UPDATE_MESSAGE_LIST = 100007;
    int UPDATE_SHOP_ID = 100005;
    int add_result = 100008;
    int UPDATE_USER_INFO = 100009;


}
