/*
 * Model.teacherIndex takes a parameter map and returns an Observable of CommonData around
 * TeacherIndexData. View.updateUI takes that same TeacherIndexData type, and getActivity returns
 * an Activity from the view.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TeacherIndexData;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       void updateUI(TeacherIndexData data);

       Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<TeacherIndexData>> teacherIndex(Map<String, Object> params);
    }
}
