/*
 * Declares two fetches with matching view callbacks: a code list that arrives as a list envelope,
 * and a teacher's lessons that arrive wrapped in a single video object.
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
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.VideoData;

public interface TeacherLeasonsContract {
    interface View extends IView {
        void load_code(List<LeasonData> listData);

        void load_teacher_leason(List<LeasonData> datas);

        Activity getActivity();
    }


    interface Model extends IModel {
        Observable<CommonListData<LeasonData>> get_code(Map<String, Object> map);

        /**
         * Emits one VideoData envelope, yet the view method of the same name takes a list of
         * LeasonData, so the result has to be converted to that list between the two.
         */
        Observable<CommonData<VideoData>> load_teacher_leason(Map<String, Object> map);
    }
}
