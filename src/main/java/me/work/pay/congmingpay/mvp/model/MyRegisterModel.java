/*
 * Activity-scoped model whose four methods each pass the caller's parameter map unchanged to the
 * matching CommonApi call and return that Observable as is. Retrofit's RxJava Observables send the
 * request only when subscribed, so calling these methods alone causes no network traffic. Gson and
 * Application arrive by field injection after construction and are cleared in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.MyRegisterContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;

@ActivityScope
public class MyRegisterModel extends BaseModel implements MyRegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyRegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<MyRegisterItemData>> MyOrderTwo(Map<String, Object> map) {
        // The service is fetched from the repository manager on every call instead of being kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).MyOrderTwo(map);
    }

    /**
     * Result is raw CommonData, so callers get only the response envelope with no typed payload.
     */
    @Override
    public Observable<CommonData> editEnlistOrder(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).editEnlistOrder(map);
    }

    @Override
    public Observable<CommonData> IsResume(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).IsResume(map);
    }

    /**
     * Same service call as MyServerModel.pay_order; the payload is typed as PayResultData.
     */
    @Override
    public Observable<CommonData<PayResultData>> pay_order(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).pay_order(map);
    }
}
