/*
 * Model.uploadImage takes a file path and returns an Observable of CommonData around
 * UploadImageModel. applySchoolTask takes a parameter map and returns raw CommonData with no typed
 * payload.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface GetStipendContract  {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
        /**
         * Takes only a String image id, while uploadImage emits a whole UploadImageModel.
         */
        void updateSucc(String imageId);
        void submitSucc();

         Activity getActivity();
    }

    interface Model extends IModel {

        Observable<CommonData<UploadImageModel>> uploadImage(String path);

        /**
         * Raw CommonData has no payload type, and its View counterpart submitSucc takes no
         * arguments.
         */
        Observable<CommonData> applySchoolTask(Map<String, Object> params);
    }
}
