/*
 * Pairs a model that requests teachers and provinces with a view that receives both as plain
 * lists. The teacher request emits a single TotalTeacherData envelope, while the view takes a list
 * of NormalUserBean. The teacher list therefore has to be taken out of that object first.
 * Provinces arrive as a list envelope of the same element type the view accepts.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;
import me.work.pay.congmingpay.mvp.model.entity.ProvinceData;
import me.work.pay.congmingpay.mvp.model.entity.TotalTeacherData;

public interface TeachersListContract {
    interface View extends IView {
        Activity getActivity();
        void load_teacher_list(List<NormalUserBean> data);

        void get_province(List<ProvinceData> data);
    }


    interface Model extends IModel {

        Observable<CommonData<TotalTeacherData>> load_teacher_list(Map<String, Object> map);

        Observable<CommonListData<ProvinceData>> get_province(Map<String, Object> map);
    }
}
