/*
 * Supplies the request for adding a major. addMajor passes a caller-built parameter map to the
 * CommonApi service taken from the repository manager and returns that service's Observable. Gson
 * and Application are injected into fields and released in onDestroy.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.EditProfessionContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class EditProfessionModel extends BaseModel implements EditProfessionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditProfessionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs base cleanup, then clears both injected fields; reading them afterwards yields
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData> addMajor(Map<String, Object> params) {
        // Nothing is added to params here, so the caller's map must hold the whole request. The
        // identity flatMap just re-emits the service's responses as they arrive.
        return Observable.just(((CommonApi<?>) mRepositoryManager.obtainRetrofitService(CommonApi.class)).total_model_no_data_api(params))
                .flatMap(new Function<Observable<CommonData>, Observable<CommonData>>() {
                    @Override
                    public Observable<CommonData> apply(Observable<CommonData> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }
}
