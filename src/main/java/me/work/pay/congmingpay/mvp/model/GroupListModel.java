/*
 * Activity-scoped model with two request methods that pass the caller's parameter map straight to
 * the CommonApi Retrofit service from the repository manager. getGroup yields an Observable of
 * CommonData wrapping GroupData, and delete_person yields an Observable of plain String. Gson and
 * Application are field-injected after construction and nulled in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.GroupListContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.GroupData;

@ActivityScope
public class GroupListModel extends BaseModel implements GroupListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so neither injected field is usable once the model is torn
        // down.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<GroupData>> getGroup(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getGroup(map);
    }

    @Override
    public Observable<String> delete_person(Map<String, Object> map) {
        // Unlike getGroup, there is no CommonData wrapper here, so callers receive a String and
        // must interpret it themselves.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).delete_person(map);
    }
}
