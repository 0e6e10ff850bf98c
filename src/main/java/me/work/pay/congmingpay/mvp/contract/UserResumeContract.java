/*
 * Pairs a model that loads a resume, uploads an image and text, and adds or deletes awards with a
 * view that supplies an id and receives the resume data. user_resume takes no arguments, unlike
 * the map-based requests in the other contracts. The award and word calls take plain ids and
 * strings.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.support.v7.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.UserResumeData;

public interface UserResumeContract {
    interface Model extends IModel {
        Observable<CommonData<UserResumeData>> user_resume();

        Observable<CommonData<UploadImageModel>> uploadImage(String path);

        Observable<CommonData> deleteAward(int intAward);

        Observable<CommonData> uploadWord(int resume_id, String words);

        Observable<CommonData> uploadAward(int awardId, String imagePath);
    }

    interface View extends IView {
        /**
         * Returns AppCompatActivity rather than the plain Activity that the other contracts' views
         * expose.
         */
        AppCompatActivity getActivity();

        int getId();

        void setData(UserResumeData data);
    }
}
