/*
 * Loads one list. get_jf_tx_lists takes a String-keyed map and returns a
 * CommonListData<PointData>, whose items the View receives as a plain list through lists. The View
 * has no refresh or paging flag, so each call hands over one complete list.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.PointData;

public interface FragJiaoYiContract {
    //对于经常使用的关于Activity或Fragment相关生命周期方法都已经封装到IView接口里 不在Presenter,Model,View接口中定义
    public interface View extends IView {

        /**
         * 交易或者提现列表
         * @param data
         */
        void lists(List<PointData> data);
        Activity getActivity();
    }

    /**
     * The request map is the only input, so every choice of which list to fetch has to be carried
     * in its entries.
     */
    public interface Model extends IModel {

        /**
         * 获取交易或者提现列表
         * @param params
         * @return
         */
        Observable<CommonListData<PointData>> get_jf_tx_lists(Map<String, Object> params);
    }
}
