/*
 * Model.sonList takes a parameter map and returns an Observable of CommonData around SonListData.
 * The View declares only getActivity, so no callback here takes that SonListData.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.SonListData;

public interface SonListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<SonListData>> sonList(Map<String,Object> map);
    }
}
