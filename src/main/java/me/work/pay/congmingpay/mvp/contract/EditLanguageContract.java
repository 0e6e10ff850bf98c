/*
 * The View exposes a language, a rank, a file path, an id and a resume id. uploadImage sends one
 * path. editLangeuage takes its values as separate arguments instead of a map.
 */
package me.work.pay.congmingpay.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface EditLanguageContract {

    interface View extends IView {

        String getLangeuage();

        String getRank();

        /**
         * This path is the only value the shown signatures can pass to uploadImage.
         */
        String getFilePath();

        int getId();
        int getResumeId();
    }

    public interface Model extends IModel {
        Observable<CommonData<UploadImageModel>> uploadImage(String path);

        /**
         * Argument order is resumeId, id, language, rank, imgId. imgId is a String, unlike the two
         * int ids.
         */
        Observable<CommonData> editLangeuage(int resumeId,int id,String language,String rank,String imgId);

    }
}
