/*
 * Pairs a model that loads a user, edits user info and uploads an image by file path with a view
 * that receives the user, an edit confirmation and the uploaded image's URL.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;

public interface UserDetailContract {
    interface Model extends IModel {
        Observable<CommonData<NormalUserBean>> get_user(Map<String,Object> map);

        /**
         * Returns a raw CommonData with no payload type, so callers get only the envelope and no
         * typed data.
         */
        Observable<CommonData> editinfo(Map<String,Object> map);

        Observable<CommonData<UploadImageModel>> uploadImage(String path);
    }

    interface View extends IView {
        void user_detail(NormalUserBean mNormalUserBean);

        Activity getActivity();

        void updateSucc();

        void uploadSucc(String url);
    }
}
