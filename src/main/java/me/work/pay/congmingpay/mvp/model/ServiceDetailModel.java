/*
 * Model layer for a service detail screen. Both request methods pass the caller's option map to
 * CommonApi.total_model_api through the repository manager and return that Observable unchanged.
 * The injected Gson and Application are cleared in onDestroy and are not read by the shown
 * methods.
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

import me.work.pay.congmingpay.mvp.contract.ServiceDetailContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class ServiceDetailModel extends BaseModel implements ServiceDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<BaseModelData>> addcollection(Map<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .total_model_api(options);
    }
    @Override
    public Observable<CommonData<BaseModelData>> school_collection(Map<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .total_model_api(options);
    }
}
