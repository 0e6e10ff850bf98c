/*
 * Model that loads a result record: get_result forwards the request map to the CommonApi Retrofit
 * service and returns the Observable typed as CommonData of TotalChengJiData. Gson and Application
 * are injected into fields and set to null in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.SchoolResultContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalChengJiData;

@ActivityScope
public class SchoolResultModel extends BaseModel implements SchoolResultContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SchoolResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are cleared; after this both are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No entries are added to the map here, so the caller must supply every request parameter.
     */
    @Override
    public Observable<CommonData<TotalChengJiData>> get_result(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_result(map);
    }
}
