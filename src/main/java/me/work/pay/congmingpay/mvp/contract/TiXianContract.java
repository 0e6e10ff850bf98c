/*
 * Pairs a model that fetches a PointData record and saves user data with a view that receives the
 * record and a success flag.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.PointData;

public interface TiXianContract {
    interface Model extends IModel {
        Observable<CommonData<PointData>> get_last_list(Map<String,Object> map);

        Observable<CommonData<Integer>> save_user(Map<String,Object> map);
    }

    interface View extends IView {
        void get_last(PointData t);

        Activity getActivity();

        /**
         * save_user emits an Integer envelope but this method takes a boolean, so the result is
         * not passed through unchanged.
         */
        void save_result(boolean  success);
    }
}
