/*
 * Provides the three network calls behind MyFavoriteContract. Each one gets the CommonApi Retrofit
 * service from the repository manager and forwards the caller's map to the collectionlist endpoint
 * with the same number. The three calls differ only in the list entity the response is parsed
 * into: LeasonData, SchoolData or FavServerData. None of them adds keys or transforms the result.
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

import me.work.pay.congmingpay.mvp.contract.MyFavoriteContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.FavServerData;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

@ActivityScope
public class MyFavoriteModel extends BaseModel implements MyFavoriteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFavoriteModel(IRepositoryManager repositoryManager) {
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
    public Observable<CommonListData<LeasonData>> collectionlist1(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).collectionlist1(map);
    }

    @Override
    public Observable<CommonListData<SchoolData>> collectionlist2(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).collectionlist2(map);
    }

    @Override
    public Observable<CommonListData<FavServerData>> collectionlist3(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).collectionlist3(map);
    }
}
