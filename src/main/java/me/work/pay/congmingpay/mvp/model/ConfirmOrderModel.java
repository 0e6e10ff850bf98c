/*
 * Activity-scoped model that turns order requests into network calls. Each method takes a
 * parameter map, obtains the CommonApi Retrofit service from the repository manager and returns
 * that service's Observable unchanged. Creating, paying and fetching the amount are independent
 * calls with no shared state, so the caller decides their order and passes the needed values in
 * each map.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.ConfirmOrderContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.OrderResultData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;

@ActivityScope
public class ConfirmOrderModel extends BaseModel implements ConfirmOrderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConfirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected Gson and Application after the base cleanup; the request methods below
     * only use mRepositoryManager, so they do not depend on these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<OrderResultData>> create_order(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .create_order(map);
    }

    @Override
    public Observable<CommonData<PayResultData>> pay_order(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .pay_order(map);
    }

    /**
     * Unlike the two calls above, this one goes to the shared total_model_api endpoint, and the
     * map passes through unchanged, so the request it makes depends entirely on the caller's
     * entries.
     */
    @Override
    public Observable<CommonData<BaseModelData>> get_order_money(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .total_model_api(map);
    }
}
