/*
 * All three Model calls take a parameter map. MyOrderOne emits CommonData around MyServerItemData,
 * pay_order emits CommonData around PayResultData, the type View.pay_result takes, and
 * editServerOrder emits raw CommonData. View.getStatus returns an int.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;

public interface MyServerContract  {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {

        Activity getActivity();
       void pay_result(PayResultData resultData);

       int getStatus();

    }

    interface Model extends IModel {
        Observable<CommonData<MyServerItemData>> MyOrderOne(Map<String,Object> map);
        /**
         * Same signature as pay_order in MyRegisterContract's Model.
         */
        Observable<CommonData<PayResultData>> pay_order(Map<String, Object> params);
        Observable<CommonData> editServerOrder(Map<String, Object> params);
    }
}
