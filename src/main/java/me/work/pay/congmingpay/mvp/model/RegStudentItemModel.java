/*
 * Fragment-scoped model whose one data method forwards a parameter map to CommonApi.SonEnlistList
 * and hands back the resulting Observable of CommonData wrapping RegStudentItemData; the injected
 * Gson and Application are cleared on destroy.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.RegStudentItemContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;

@FragmentScope
public class RegStudentItemModel extends BaseModel implements RegStudentItemContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegStudentItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<RegStudentItemData>> SonEnlistList(Map<String, Object> fields) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).SonEnlistList(fields);
    }


}
