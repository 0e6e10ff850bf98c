/*
 * Model for the teacher lessons screen with two queries. Each query passes a parameter map to a
 * different CommonApi endpoint obtained from the repository manager and returns the Retrofit
 * Observable unchanged. One result is a single VideoData inside CommonData, the other a
 * CommonListData of LeasonData. Gson and Application are injected after construction and cleared
 * in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.TeacherLeasonsContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.VideoData;

/**
 * {@link ActivityScope} 此注解是为了保证对象在 Activity 生命周期内是同一个对象
 */
@ActivityScope
public class TeacherLeasonsModel extends BaseModel implements TeacherLeasonsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherLeasonsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Asks the repository manager for the CommonApi service on every call instead of keeping it in
     * a field, so the manager decides whether the same service instance is reused.
     */
    @Override
    public Observable<CommonData<VideoData>> load_teacher_leason(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).load_teacher_leason(params);
    }

    /**
     * get_code goes to the get_leason_code endpoint. The list is not inspected here, so an empty
     * list reaches the caller as it is.
     */
    @Override
    public Observable<CommonListData<LeasonData>> get_code(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_leason_code(params);
    }

}
