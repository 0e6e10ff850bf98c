/*
 * The View exposes six image paths and an id. uploadImage takes one path per call and returns an
 * UploadImageModel wrapped in CommonData, so uploading all six paths takes six calls.
 * editEducationImage takes a String-keyed map, and the View has no callback for its result.
 */
package me.work.pay.congmingpay.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface EditEducationImageContract {

    interface View extends IView {

        String getImagePath1();

        String getImagePath2();

        String getImagePath3();

        String getImagePath4();

        String getImagePath5();

        String getImagePath6();

        /**
         * The id is the only non-path value the View supplies.
         */
        int getId();
    }

    public interface Model extends IModel {
        Observable<CommonData<UploadImageModel>> uploadImage(String path);

        Observable<CommonData> editEducationImage(Map<String,Object> params);

    }
}
