/*
 * Activity-scoped model exposing one list request. get_gonggao hands the caller's map to CommonApi
 * and returns the Observable, which sends nothing until subscribed. Gson and Application are
 * field-injected and cleared in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.NoticeContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.MainData;

@ActivityScope
public class NoticeModel extends BaseModel implements NoticeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonListData<MainData.GonggaoBean>> get_gonggao(Map<String, Object> map) {
        // Forwards to the service method get_gonggaos; the response is a CommonListData of
        // MainData.GonggaoBean items.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_gonggaos(map);
    }


}
