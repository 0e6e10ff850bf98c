/*
 * Activity-scoped model that hands the caller's parameter map to the CommonApi Retrofit service
 * from the repository manager and returns the total_model_no_data_api Observable unchanged. The
 * constructor takes the repository manager. Gson and Application are set by field injection
 * afterwards and released in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.GetVipContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class GetVipModel extends BaseModel implements GetVipContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GetVipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so neither field may be read once the model is
        // destroyed; a later use would meet null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData> load_data(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(map);
    }
}
