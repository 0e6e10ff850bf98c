/*
 * Activity-scoped model behind the web screen. load_data passes its map to CommonApi.art_result,
 * obtained from the repository manager, and returns that Observable as is. The injected Gson and
 * Application are set after construction and cleared in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.WebContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;

@ActivityScope
public class WebModel extends BaseModel implements WebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonData<ResultData>> load_data(Map<String, Object> map) {
        // The model's method name and the API method name differ: load_data is served by
        // art_result, whose reply carries a ResultData payload.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).art_result(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, mGson and mApplication read as null. load_data uses neither field.
        this.mGson = null;
        this.mApplication = null;
    }
}
