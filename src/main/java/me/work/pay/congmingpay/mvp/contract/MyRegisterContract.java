/*
 * The Model declares four calls that each take a map. MyOrderTwo emits CommonData around
 * MyRegisterItemData, and pay_order emits CommonData around PayResultData, which View.pay_result
 * accepts. IsResume and editEnlistOrder emit raw CommonData. View.getStatus returns an int read
 * from the view.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;

public interface MyRegisterContract  {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
        int getStatus();
        Activity getActivity();
        void pay_result(PayResultData resultData);
        /**
         * Takes only a boolean, since IsResume's raw CommonData has no typed payload.
         */
        void isResume(boolean flag);
    }

    interface Model extends IModel {
        Observable<CommonData<MyRegisterItemData>> MyOrderTwo(Map<String,Object> map);
        Observable<CommonData<PayResultData>> pay_order(Map<String, Object> params);
        Observable<CommonData> IsResume(Map<String, Object> params);
        Observable<CommonData> editEnlistOrder(Map<String, Object> params);

    }
}
