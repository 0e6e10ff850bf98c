package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;

public interface WebContract {
    interface Model extends IModel {
        /**
         * The model and the view share the name load_data. The ResultData in the envelope is what
         * the view receives.
         */
        Observable<CommonData<ResultData>> load_data(Map<String,Object> map);
    }

    interface View extends IView {
        void load_data(ResultData data);

        Activity getActivity();
    }
}
