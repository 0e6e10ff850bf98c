/*
 * Pairs a model that loads area info as a list envelope with a view whose method of the same name
 * receives the unwrapped list of TotalAreaInfoData, and which also exposes its Activity.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.TotalAreaInfoData;

public interface TeacherOne2OneContract {
    interface Model extends IModel {
        Observable<CommonListData<TotalAreaInfoData>> load_total_area(Map<String,Object> map);
    }

    interface View extends IView {
        void load_total_area(List<TotalAreaInfoData> data);
        Activity getActivity();
    }
}
