/*
 * Application lifecycle hook. In onCreate it initialises the utility library and ARouter, switches
 * AutoSize from dp to pt subunits, and registers GlobalConfiguration.apiUrl() with
 * RetrofitUrlManager under the domain name "app". The other hooks do nothing.
 */
package me.work.pay.congmingpay.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.delegate.AppLifecycles;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        Utils.init(application);


        ARouter.init(application);

        // With dp support off, AutoSize adapts layouts through pt units.
        AutoSizeConfig.getInstance().getUnitsManager().setSupportDP(false).setSupportSubunits(Subunits.PT);


        RetrofitUrlManager.getInstance().putDomain("app", GlobalConfiguration.apiUrl());// 单独修改某个 Retrofit 的 BaseUrl


    }

    @Override
    public void onTerminate(Application application) {

    }
}
