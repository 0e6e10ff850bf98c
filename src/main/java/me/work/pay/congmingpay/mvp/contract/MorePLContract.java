/*
 * Model.load_pl_list returns an Observable of CommonData around TotalTeacherData.
 * View.load_teacher_list takes a List of CommentData, a different type from the one the Model
 * emits.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommentData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalTeacherData;

public interface MorePLContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       /**
        * Takes CommentData items, not TotalTeacherData.
        */
       void load_teacher_list(List<CommentData> comments);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<TotalTeacherData>> load_pl_list(Map<String,Object> map);
    }
}
