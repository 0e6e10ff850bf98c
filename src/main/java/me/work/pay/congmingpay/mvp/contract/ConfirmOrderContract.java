package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.OrderResultData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;

/**
 * Order flow contract covering price, order creation and payment. Each step has its own View
 * callback.
 */
public interface ConfirmOrderContract {
    //对于经常使用的关于Activity或Fragment相关生命周期方法都已经封装到IView接口里 不在Presenter,Model,View接口中定义
    public interface View extends IView {
        /**
         * 显示价格
         * @param price
         * @param currency
         */
        void money_result(String desc,String data);

        /**
         * 创建订单
         * @param success
         * @param data
         */
        void create_order_result(boolean success, OrderResultData data);

        /**
         * 订单支付
         * @param data
         */
        void pay_result(PayResultData data);

        /**
         * Gives the presenter the host Activity directly.
         */
        Activity getActivity();
    }

    /**
     * The price comes back as BaseModelData, while money_result takes the description and the
     * price as separate strings.
     */
    public interface Model extends IModel {

        /**
         * 获取当前课程的老师的价格
         * @param params
         * @return
         */
        Observable<CommonData<BaseModelData>> get_order_money(Map<String, Object> params);

        /**
         * 下单
         * @param params
         * @return
         */
        Observable<CommonData<OrderResultData>> create_order(Map<String, Object> params);

        /**
         * 订单支付
         * @param params
         * @return
         */
        Observable<CommonData<PayResultData>> pay_order(Map<String, Object> params);
    }
}
