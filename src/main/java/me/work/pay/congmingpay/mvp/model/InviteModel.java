/*
 * Activity-scoped model whose get_img sends the caller's parameter map to the CommonApi Retrofit
 * service from the repository manager. It returns the total_model_string_data_api Observable,
 * whose payload is CommonData wrapping a String. Gson and Application are field-injected after
 * construction and nulled in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.InviteContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class InviteModel extends BaseModel implements InviteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so neither field may be used once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<CommonData<String>> get_img(Map<String, Object> map) {
        // The map is forwarded unchanged; any required keys are the caller's concern.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_string_data_api(map);
    }
}
