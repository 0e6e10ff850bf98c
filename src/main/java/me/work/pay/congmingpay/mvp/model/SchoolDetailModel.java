/*
 * Model for a school detail screen: each of its three request methods gets the CommonApi Retrofit
 * service from the repository manager and returns that call's Observable unchanged, so subscribing
 * and threading are left to the caller. Gson and Application are set after construction and
 * cleared in onDestroy, so they are only valid between injection and teardown.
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

import me.work.pay.congmingpay.mvp.contract.SchoolDetailContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

@ActivityScope
public class SchoolDetailModel extends BaseModel implements SchoolDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SchoolDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references after the base class's own teardown; any later read of
     * mGson or mApplication yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the map straight through and returns the raw CommonData type, so callers get no
     * compile-time payload type from this call.
     */
    @Override
    public Observable<CommonData> shoucang(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(map);
    }

    @Override
    public Observable<CommonData<SchoolData>> school_detail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_school_detail(map);
    }

    /**
     * Uses the generic total_model_api call with the map as its only input, and types the payload
     * as BaseModelData.
     */
    @Override
    public Observable<CommonData<BaseModelData>> school_collection(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_api(map);
    }
}
