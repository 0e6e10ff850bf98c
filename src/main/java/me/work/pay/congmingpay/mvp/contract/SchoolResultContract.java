/*
 * Model.get_result takes a parameter map and returns an Observable of CommonData around
 * TotalChengJiData. View.load_result takes that TotalChengJiData directly, and getActivity returns
 * an Activity from the view.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalChengJiData;

/**
 * ================================================
 * 成绩查询
 * <p>
 * ================================================
 */
public interface SchoolResultContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       Activity getActivity();

       /**
        * Receives the payload, not the CommonData wrapper around it.
        */
       void load_result(TotalChengJiData data);
    }

    interface Model extends IModel {
        Observable<CommonData<TotalChengJiData>> get_result(Map<String,Object> map);
    }
}
