/*
 * Model for the main fragment. get_main tags the request with a fixed method name and sends it
 * through CommonApi's general total_model_api call. It returns an Observable of CommonData
 * wrapping BaseModelData. Gson and Application are set after construction and cleared in
 * onDestroy.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.FragMainContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@FragmentScope
public class FragMainModel extends BaseModel implements FragMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FragMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<BaseModelData>> get_main(Map<String,Object> map) {
        // This writes into the caller's own map, so the added key stays there and any earlier
        // "method" value is overwritten; a null map throws NullPointerException here.
        map.put("method","system.homepage");
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_api(map);
    }
}
