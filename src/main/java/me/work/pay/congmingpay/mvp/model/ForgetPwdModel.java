/*
 * Model for the forgot-password screen. Both requests go through the repository manager to the
 * CommonApi Retrofit service and come back as Observables of CommonData, which the caller
 * subscribes to. The Gson and Application fields are set after construction and cleared in
 * onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.ForgetPwdContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * send_sms and change_pwd pass the map unchanged to the same total_model_no_data_api call, so
     * only the keys the caller puts in the map tell the two requests apart.
     */
    @Override
    public Observable<CommonData> send_sms(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(data);
    }

    @Override
    public Observable<CommonData> change_pwd(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(data);
    }
}
