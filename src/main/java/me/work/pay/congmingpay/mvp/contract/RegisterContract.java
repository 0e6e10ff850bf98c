/*
 * Model.reg_user and send_sms each take a parameter map and return an Observable of raw
 * CommonData. View.reg_result and send_result each take one boolean, one per Model call.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       void reg_result(boolean result);
       void send_result(boolean result);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData> reg_user(Map<String, Object> params);
        Observable<CommonData> send_sms(Map<String, Object> params);
    }
}
