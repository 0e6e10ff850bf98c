/*
 * Pairs a model whose request, built from a parameter map, answers with a string envelope, with a
 * view that shows a message string and exposes its Activity.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface TeacherMessageContract {
    interface Model extends IModel {
        Observable<CommonData<String>> getData(Map<String, Object> map);
    }

    interface View extends IView {
        void show(String msg);

        Activity getActivity();
    }
}
