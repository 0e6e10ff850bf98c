/*
 * Model.addcollection and school_collection each take a parameter map and emit CommonData around
 * BaseModelData. View.favSuccess reports the outcome as two booleans, fav and isCancelFav, and
 * getActivity returns an Activity.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface ServiceDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       void favSuccess(boolean fav , boolean isCancelFav);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<BaseModelData>> addcollection(Map<String, Object> param);
        Observable<CommonData<BaseModelData>> school_collection(Map<String, Object> param);

    }
}
