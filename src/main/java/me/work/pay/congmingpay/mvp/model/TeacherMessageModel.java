/*
 * Model for the teacher message screen. Its single query passes a parameter map to the CommonApi
 * service from the repository manager and returns the Observable without changing it. Gson and
 * Application arrive by member injection after the constructor runs and are set to null in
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

import me.work.pay.congmingpay.mvp.contract.TeacherMessageContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

/**
 * {@link ActivityScope} 此注解是为了保证对象在 Activity 生命周期内是同一个对象
 */
@ActivityScope
public class TeacherMessageModel extends BaseModel implements TeacherMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base cleanup, so anything still holding the model sees
     * null references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the map to total_model_no_data_api and declares the payload as a String inside
     * CommonData. No further parsing happens here.
     */
    @Override
    public Observable<CommonData<String>> getData(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(params);
    }
}
