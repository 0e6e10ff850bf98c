/*
 * Model.appVersion takes a parameter map and returns an Observable of CommonData around
 * AppVersionData. View.showUpdateDialog takes a single String url rather than the AppVersionData
 * itself, and getActivity returns an Activity.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.AppVersionData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface SystemSetContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {

        Activity getActivity();

       void showUpdateDialog(String url);
    }

    interface Model extends IModel {
        Observable<CommonData<AppVersionData>> appVersion(Map<String,Object> map);
    }
}
