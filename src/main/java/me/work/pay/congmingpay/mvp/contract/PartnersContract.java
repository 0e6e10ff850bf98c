/*
 * get_is_apply takes a parameter map and emits CommonData around NormalUserBean. save_result emits
 * raw CommonData, and uploadImage takes a file path and emits CommonData around UploadImageModel.
 * Each View callback takes a boolean success flag first, then the matching payload wherever the
 * Model's result has a typed one.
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

/**
 * ================================================
  * 加入合伙人
 * <p>
 * ================================================
 */
public interface PartnersContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       /**
        * Carries a String message as well as the flag and the NormalUserBean.
        */
       void get_result(boolean is_success ,String message, NormalUserBean user);
       void save_result(boolean is_success );
       void save_img_result(boolean is_success, UploadImageModel data);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<NormalUserBean>> get_is_apply(Map<String,Object> map);

        /**
         * Shares its name with View.save_result but takes a parameter map, while the View method
         * takes only a boolean.
         */
        Observable<CommonData> save_result(Map<String,Object> map);

        Observable<CommonData<UploadImageModel>> uploadImage(String path);
    }
}
