/*
 * Model.uploadImage takes a file path and emits CommonData around UploadImageModel, and
 * addServerOrderComment takes a parameter map and emits raw CommonData. View.updateSucc takes only
 * a String image id, and commentSucc takes nothing.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface ServerCommentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
        void updateSucc(String imageId);

         void commentSucc();

         Activity getActivity();
    }

    interface Model extends IModel {
        /**
         * Same signature as uploadImage in GetStipendContract and PartnersContract.
         */
        Observable<CommonData<UploadImageModel>> uploadImage(String path);

        Observable<CommonData> addServerOrderComment(Map<String, Object> param);
    }
}
