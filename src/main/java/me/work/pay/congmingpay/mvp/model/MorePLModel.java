/*
 * Provides the single network call behind MorePLContract. load_pl_list gets the CommonApi Retrofit
 * service from the repository manager and forwards the caller's map to load_teacher_list. It
 * returns that Observable of TotalTeacherData without changing it.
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

import me.work.pay.congmingpay.mvp.contract.MorePLContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalTeacherData;

@ActivityScope
public class MorePLModel extends BaseModel implements MorePLContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MorePLModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    /**
     * Releases the injected Gson and Application after the base cleanup, so both fields are null
     * once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<TotalTeacherData>> load_pl_list(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).load_teacher_list(map);
    }
}
