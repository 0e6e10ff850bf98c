/*
 * Model layer for a settings screen. appVersion passes the caller's option map to
 * CommonApi.appVersion through the repository manager and returns the Observable as is, leaving
 * scheduling and error handling to the subscriber. The Gson and Application fields are injected
 * after construction and cleared in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.SystemSetContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.AppVersionData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class SystemSetModel extends BaseModel implements SystemSetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<CommonData<AppVersionData>> appVersion(Map<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .appVersion(options);
    }

}
