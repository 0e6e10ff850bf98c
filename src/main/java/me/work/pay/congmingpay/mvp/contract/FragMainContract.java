/*
 * Pairs a View and a Model interface built on the framework's IView and IModel. Model.get_main
 * takes a key-value parameter map and returns an Observable of CommonData around BaseModelData.
 * View.main_success takes that same BaseModelData payload.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface FragMainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
        /**
         * Gives callers an Activity from the view.
         */
        Activity getActivity();
        void main_success(BaseModelData data);
    }

    interface Model extends IModel {
        Observable<CommonData<BaseModelData>> get_main(Map<String,Object> map);
    }
}
