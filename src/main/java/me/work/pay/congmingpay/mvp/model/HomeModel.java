/*
 * Supplies the teacher home screen's data. It asks the repository manager for the CommonApi
 * Retrofit service and returns that service's teacherIndex observable. Gson and Application are
 * injected into fields after construction and cleared in onDestroy, so they are null once the
 * model is destroyed.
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

import me.work.pay.congmingpay.mvp.contract.HomeContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TeacherIndexData;

/**
 * Model for the teacher (康比师) home screen, with one instance per activity component.
 */
@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then the injected references are dropped, so the model
        // holds no Application after its component ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the params map through unchanged to the teacher index request.
     */
    @Override
    public Observable<CommonData<TeacherIndexData>> teacherIndex(Map<String, Object> params) {
        // The service is asked for on each call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getTeacherIndex(params);
    }
}
