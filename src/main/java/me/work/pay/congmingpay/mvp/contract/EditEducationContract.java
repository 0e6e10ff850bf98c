/*
 * Passes a form's values from the View to one Model call. The View has getters for the id, resume
 * id, type, name, start time and end time. editEducation takes these as one String-keyed map. The
 * View declares no result callback, so the returned CommonData has to be handled by whoever
 * subscribes.
 */
package me.work.pay.congmingpay.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface EditEducationContract {

    interface View extends IView {

        int getId();

        int getResumeId();

        int getType();

        String getName();

        String getStartTime();

        String getEndTime();
    }

    public interface Model extends IModel {

        /**
         * The returned CommonData is raw, so its payload type is not checked.
         */
        Observable<CommonData> editEducation(Map<String,Object> params);

    }
}
