/*
 * Pairs a View that declares only getActivity with a Model whose editpwd sends a String-keyed map
 * and returns a raw CommonData.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface EditPwdContract {
    //对于经常使用的关于Activity或Fragment相关生命周期方法都已经封装到IView接口里 不在Presenter,Model,View接口中定义
    public interface View extends IView {

        /**
         * The View has no result callback, so the response can only be handled by whoever
         * subscribes to editpwd.
         */
        Activity getActivity();
    }

    public interface Model extends IModel {
        Observable<CommonData> editpwd(Map<String, Object> params);
    }
}
