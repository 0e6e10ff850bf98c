/*
 * Activity-scoped model whose only data method sends a parameter map to CommonApi.get_jianli_list
 * and returns an Observable of CommonData wrapping TotalJianLiData; its injected Gson and
 * Application are set to null on destroy.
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

import me.work.pay.congmingpay.mvp.contract.ResultManageContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalJianLiData;

@ActivityScope
public class ResultManageModel extends BaseModel implements ResultManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResultManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<TotalJianLiData>> get_jianlis(Map<String, Object> paramsMap) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_jianli_list(paramsMap);
    }

}
