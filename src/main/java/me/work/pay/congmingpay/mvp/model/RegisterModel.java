/*
 * Activity-scoped model with two request methods that both forward a parameter map to the same
 * CommonApi call and return an Observable of CommonData; the injected Gson and Application are
 * dropped on destroy.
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

import me.work.pay.congmingpay.mvp.contract.RegisterContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * send_sms and reg_user below share one endpoint method, so what each sends depends only on
     * the keys and values the caller puts in paramsMap.
     */
    @Override
    public Observable<CommonData> send_sms(Map<String, Object> paramsMap) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(paramsMap);
    }

    @Override
    public Observable<CommonData> reg_user(Map<String, Object> paramsMap) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(paramsMap);
    }
}
