/*
 * Model.getGroup returns an Observable of CommonData around a single GroupData, but View.update
 * takes a List of GroupData, so the two types differ.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.GroupData;

public interface GroupListContract  {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       void update(List<GroupData> list);
        void loadFail();
       /**
        * Identifies the removed row by its int position in the list.
        */
       void delete_success(int position);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<GroupData>> getGroup(Map<String,Object> map);
        /**
         * Unlike getGroup, this emits a plain String rather than a CommonData wrapper.
         */
        Observable<String> delete_person(Map<String, Object> param);
    }
}
