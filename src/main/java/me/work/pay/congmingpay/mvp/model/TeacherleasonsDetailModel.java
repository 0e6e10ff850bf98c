/*
 * Model for a teacher lesson detail screen with two queries. Each query passes a parameter map to
 * a CommonApi endpoint from the repository manager and returns the Observable unchanged. One query
 * returns VideoInfoData inside CommonData, the other BaseModelData. Gson and Application are
 * injected after construction and set to null in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.TeacherleasonsDetailContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.VideoInfoData;

/**
 * {@link ActivityScope} 此注解是为了保证对象在 Activity 生命周期内是同一个对象
 */
@ActivityScope
public class TeacherleasonsDetailModel extends BaseModel implements TeacherleasonsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherleasonsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields once the base cleanup has run, so any later read sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the map as given to the videoInfo endpoint. No request is sent until something
     * subscribes.
     */
    @Override
    public Observable<CommonData<VideoInfoData>> videoInfo(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).videoInfo(params);
    }

    /**
     * school_collection goes to the shared total_model_api endpoint and adds nothing to the map.
     * The caller's params alone must describe the request, and the reply is read as BaseModelData.
     */
    @Override
    public Observable<CommonData<BaseModelData>> school_collection(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_api(params);
    }
}
