/*
 * Pairs an IView and an IModel. Model.get_user takes a parameter map and returns an Observable of
 * CommonData around NormalUserBean. View.user_detail receives a NormalUserBean, which is the
 * payload type of that wrapper.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;

public interface FragUserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
        /**
         * Gives callers an Activity from the view.
         */
        Activity getActivity();
        void user_detail(NormalUserBean userBean);
    }

    interface Model extends IModel {
        Observable<CommonData<NormalUserBean>> get_user(Map<String,Object> map);
    }
}
