/*
 * Provides the network calls behind LoginContract. Each method gets the CommonApi Retrofit service
 * from the repository manager and forwards the caller's parameter map to the single
 * total_model_api endpoint. The map's contents decide which server action runs. Only user_login
 * adds a key itself; the other methods send the map as it was given.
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

import me.work.pay.congmingpay.mvp.contract.LoginContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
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
    public Observable<CommonData<BaseModelData>> send_code(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_api(map);
    }

    @Override
    public Observable<CommonData<BaseModelData>> zhuce(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_api(map);
    }

    @Override
    public Observable<CommonData<BaseModelData>> user_login(Map<String, Object> map) {
        // Overwrites any existing method entry in the caller's own map, which keeps this value
        // afterwards; an unmodifiable map makes put throw.
        map.put("method","user.login");
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_api(map);
    }
}
