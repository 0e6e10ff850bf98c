/*
 * Loads art result data by forwarding a parameter map to CommonApi.art_result on a Retrofit
 * service from the repository manager, and returns the envelope untouched. Gson and Application
 * are injected as fields and cleared in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.ArtResultContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;

@ActivityScope
public class ArtResultModel extends BaseModel implements ArtResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArtResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields. load_result never reads them, so requests made after this still
     * reach the API.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<ResultData>> load_result(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).art_result(map);
    }
}
