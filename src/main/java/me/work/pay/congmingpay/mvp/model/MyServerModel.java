/*
 * Activity-scoped model with three methods that pass the caller's parameter map unchanged to the
 * matching CommonApi call and return its Observable without subscribing, so no request goes out
 * until the caller subscribes. Gson and Application are set by field injection after construction
 * and cleared in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.MyServerContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;

@ActivityScope
public class MyServerModel extends BaseModel implements MyServerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyServerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<MyServerItemData>> MyOrderOne(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).MyOrderOne(map);
    }

    /**
     * Raw CommonData result: callers see only the response envelope, with no typed payload.
     */
    @Override
    public Observable<CommonData> editServerOrder(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).editServerOrder(map);
    }

    /**
     * Same service call as MyRegisterModel.pay_order; the result carries a PayResultData payload.
     */
    @Override
    public Observable<CommonData<PayResultData>> pay_order(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).pay_order(map);
    }


}
