/*
 * Supplies data to the teacher list screen. Each method asks the repository manager for the
 * CommonApi Retrofit service and returns that service's Observable for the given parameter map
 * unchanged. The Gson and Application fields are set by injection after construction and cleared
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

import me.work.pay.congmingpay.mvp.contract.TeachersListContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProvinceData;
import me.work.pay.congmingpay.mvp.model.entity.TotalTeacherData;

@ActivityScope
public class TeachersListModel extends BaseModel implements TeachersListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeachersListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected references means this activity-scoped model no longer holds the
        // Application or Gson once it is torn down.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<TotalTeacherData>> load_teacher_list(Map<String, Object> map) {
        // The map is passed straight through as the request parameters with no defaults added, so
        // the caller supplies every key.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).load_teacher_list(map);
    }

    @Override
    public Observable<CommonListData<ProvinceData>> get_province(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_province(map);
    }
}
