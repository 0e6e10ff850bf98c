/*
 * Model.get_gonggao takes a parameter map and returns an Observable of CommonListData around
 * MainData.GonggaoBean, a type nested in MainData. View.show_list takes a List of that same
 * GonggaoBean type.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.MainData;

/**
 * ================================================
  * 公告列表
 * <p>
 * ================================================
 */
public interface NoticeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       /**
        * Takes a plain List, not the CommonListData wrapper that get_gonggao emits.
        */
       void show_list(List<MainData.GonggaoBean> gonggaoBeans);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonListData<MainData.GonggaoBean>> get_gonggao(Map<String, Object> params);
    }
}
