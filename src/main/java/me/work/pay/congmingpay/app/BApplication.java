/*
 * Application subclass. After the base setup, it starts the crash reporter, stores the application
 * context for getContextObject(), initialises the JMessage client and creates the notification
 * click receiver.
 */
package me.work.pay.congmingpay.app;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;

import com.jess.arms.base.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

import me.work.pay.congmingpay.mvp.ui.service.NotificationClickEventReceiver;

public class BApplication extends BaseApplication {
    private static Context context;
    public static String wx_appid = "";
    public static String APP_DOMAIN = "";
    public boolean is_xianshang = true;//当期版本站点,区分线上与测试站台!
    /**
     * Returns null until onCreate has run.
     */
    public static Context getContextObject() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "", false);
        context = getApplicationContext();
        JMessageClient.init(this);  //初始化sdk,建议在Application 的onCreate 方法中调用
        new NotificationClickEventReceiver(getApplicationContext());

    }

}
