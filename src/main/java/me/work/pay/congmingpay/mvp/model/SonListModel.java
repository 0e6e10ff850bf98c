/*
 * Model layer for a list request. sonList forwards the caller's option map to CommonApi.sonList
 * through the repository manager and returns the resulting Observable untouched, so errors and
 * threading are left to the subscriber. Gson and Application are injected into fields after
 * construction and set to null in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.SonListContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.SonListData;

@ActivityScope
public class SonListModel extends BaseModel implements SonListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SonListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<CommonData<SonListData>> sonList(Map<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .sonList(options);
    }

}
