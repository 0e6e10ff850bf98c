/*
 * The View exposes an id and three image paths. uploadImage handles one path per call and returns
 * an UploadImageModel wrapped in CommonData. editGraduade takes a String-keyed map, and the View
 * declares no result method.
 */
package me.work.pay.congmingpay.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface EditGraduadeContract {

    interface View extends IView {
        int getId();

        /**
         * These three getters return one String path each, so uploading every path takes three
         * uploadImage calls.
         */
        String getImagePath1();
        String getImagePath2();
        String getImagePath3();
    }

    public interface Model extends IModel {
        Observable<CommonData<UploadImageModel>> uploadImage(String path);

        Observable<CommonData> editGraduade(Map<String,Object> params);

    }
}
