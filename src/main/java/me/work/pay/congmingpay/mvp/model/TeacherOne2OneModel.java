/*
 * Model for the one-to-one teacher screen. Its single query passes a parameter map to the
 * CommonApi service from the repository manager and returns a list of TotalAreaInfoData inside
 * CommonListData. Gson and Application are injected after construction and released in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.TeacherOne2OneContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.TotalAreaInfoData;

/**
 * {@link ActivityScope} 此注解是为了保证对象在 Activity 生命周期内是同一个对象
 */
@ActivityScope
public class TeacherOne2OneModel extends BaseModel implements TeacherOne2OneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherOne2OneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases both injected references after the base cleanup, so reads after destruction return
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards the map unchanged to load_total_area. Under Retrofit's RxJava adapter, the request
     * is only sent when the returned Observable is subscribed.
     */
    @Override
    public Observable<CommonListData<TotalAreaInfoData>> load_total_area(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).load_total_area(params);
    }
}
