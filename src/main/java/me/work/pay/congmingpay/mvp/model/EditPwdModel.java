/*
 * Forwards a caller's parameter map to the editpwd call of the CommonApi service taken from the
 * repository manager and returns that Observable. The injected Gson and Application are cleared in
 * onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.EditPwdContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class EditPwdModel extends BaseModel implements EditPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; afterwards both fields read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData> editpwd(Map<String, Object> params) {
        // The service Observable is returned directly, without a just/flatMap wrapper. The map is
        // passed as given, so the caller supplies every request key.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).editpwd(params);
    }
}
