/*
 * Data-access model for the teacher detail screen. Its one query passes a parameter map to the
 * CommonApi Retrofit service that the repository manager supplies, and returns the response as an
 * RxJava Observable of CommonData. The constructor receives the repository manager, and the Gson
 * and Application fields are set afterwards by member injection.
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

import me.work.pay.congmingpay.mvp.contract.TeacherDetailContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalUserServiceData;

/**
 * {@link ActivityScope} 此注解是为了保证对象在 Activity 生命周期内是同一个对象
 */
@ActivityScope
public class TeacherDetailModel extends BaseModel implements TeacherDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references, so anything that reads
     * them after destruction sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Forwards the map unchanged to get_teacher_info. With Retrofit's RxJava adapter, no request
     * is sent until something subscribes to the returned Observable.
     */
    @Override
    public Observable<CommonData<TotalUserServiceData>> get_teacher_id(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_teacher_info(params);
    }

}
