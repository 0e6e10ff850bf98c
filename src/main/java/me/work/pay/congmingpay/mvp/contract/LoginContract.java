/*
 * Model's three methods, user_login, send_code and zhuce, each take a parameter map and return an
 * Observable of CommonData around BaseModelData. The View reports outcomes only as booleans,
 * through sign_result and send_sms.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
        /**
         * Alongside the boolean outcome, an int type tells the view which kind of result it is.
         * This interface fixes no set of values for it.
         */
        void sign_result(boolean result,int type);
        void send_sms(boolean result);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<BaseModelData>> user_login(Map<String, Object> params);
        Observable<CommonData<BaseModelData>> send_code(Map<String, Object> params);
        Observable<CommonData<BaseModelData>> zhuce(Map<String, Object> params);
    }
}
