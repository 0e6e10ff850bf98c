/*
 * Activity-scoped model that sends an education edit. editEducation forwards the caller's
 * parameter map to CommonApi's shared no-data endpoint, obtained from the repository manager, and
 * exposes the response through just(...).flatMap.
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

import me.work.pay.congmingpay.mvp.contract.EditEducationContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class EditEducationModel extends BaseModel implements EditEducationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditEducationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base cleanup; editEducation never uses them, so it does
     * not depend on this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Nothing is added to the map, so the caller must supply every parameter the endpoint expects.
     * The inner request starts only when the returned Observable is subscribed.
     */
    @Override
    public Observable<CommonData> editEducation(Map<String, Object> map) {

        return Observable.just(
                mRepositoryManager.obtainRetrofitService(CommonApi.class)
                        .total_model_no_data_api(map))
                .flatMap(observable -> observable);
    }

}
