/*
 * Model.SonEnlistList takes a parameter map and returns an Observable of CommonData around
 * RegStudentItemData. The View adds nothing to IView, not even getActivity, so no callback here
 * receives that data.
 */
package me.work.pay.congmingpay.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;

public interface RegStudentItemContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {

    }

    interface Model extends IModel {
        Observable<CommonData<RegStudentItemData>> SonEnlistList(Map<String,Object> map);
    }
}
