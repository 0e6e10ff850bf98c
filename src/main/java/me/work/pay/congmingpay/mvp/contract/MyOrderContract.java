/*
 * Model.MyOrderThree takes a parameter map and returns an Observable of CommonData around
 * MyOrderData. The View declares only getActivity, so no View callback here receives that
 * MyOrderData.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.MyOrderData;

public interface MyOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {

       Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<MyOrderData>> MyOrderThree(Map<String,Object> map);
    }
}
