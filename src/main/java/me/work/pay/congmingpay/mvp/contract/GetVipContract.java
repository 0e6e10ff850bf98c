/*
 * Model.load_data sends a parameter map and returns an Observable of raw CommonData. The View
 * method of the same name takes only a boolean outcome.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface GetVipContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       void load_data(boolean success);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData> load_data(Map<String,Object> map);
    }
}
