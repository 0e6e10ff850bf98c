/*
 * Pairs a model that fetches one teacher's service data from a parameter map with a view that
 * receives that data and exposes its hosting Activity.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalUserServiceData;

public interface TeacherDetailContract {
    interface Model extends IModel {
        Observable<CommonData<TotalUserServiceData>> get_teacher_id(Map<String,Object> map);
    }

    interface View extends IView {
        Activity getActivity();
        /**
         * Takes the unwrapped TotalUserServiceData rather than the CommonData envelope that
         * get_teacher_id emits.
         */
        void load_teacher_info(TotalUserServiceData teacher);
    }
}
