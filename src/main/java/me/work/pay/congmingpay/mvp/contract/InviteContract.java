/*
 * Model.get_img takes a parameter map and returns an Observable of CommonData around a single
 * String. View.get_img takes two Strings, imgUrl and url, so one payload String alone does not
 * fill both arguments.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;

/**
 * ================================================
  * 邀请好友
 * <p>
 * ================================================
 */
public interface InviteContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
        void get_img(String imgUrl,String url);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<String>> get_img(Map<String,Object> map);
    }
}
