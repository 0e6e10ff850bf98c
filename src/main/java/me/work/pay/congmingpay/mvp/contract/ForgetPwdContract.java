/*
 * Covers two steps: sending a code and changing the password. send_sms and change_pwd each take a
 * String-keyed map and return a raw CommonData. Each response must be turned into the boolean that
 * send_result or change_result takes.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface ForgetPwdContract {
    //对于经常使用的关于Activity或Fragment相关生命周期方法都已经封装到IView接口里 不在Presenter,Model,View接口中定义
    public interface View extends IView {

        /**
         * 短信发送返回
         * @param success
         */
        void send_result(boolean success);

        /**
         * 修改密码的返回
         * @param success
         */
        void change_result(boolean success);
        /**
         * Gives code that holds only the View interface the host Activity.
         */
        Activity getActivity();
    }

    /**
     * Both responses are raw CommonData, so their payload types are not checked.
     */
    public interface Model extends IModel {

        /**
         * 发送验证码
         * @param params
         * @return
         */
        Observable<CommonData> send_sms(Map<String, Object> params);

        /**
         * 忘记密码修改密码
         * @param params
         * @return
         */
        Observable<CommonData> change_pwd(Map<String, Object> params);
    }
}
