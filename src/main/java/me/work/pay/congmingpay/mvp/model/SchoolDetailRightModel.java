/*
 * Fragment-scoped model that fetches school images. get_imgs tags the request map with a method
 * name and forwards it to the CommonApi Retrofit service, returning a list-wrapped Observable.
 * Gson and Application are field-injected and released in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.SchoolDetailRightContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolImg;

@FragmentScope
public class SchoolDetailRightModel extends BaseModel implements SchoolDetailRightContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SchoolDetailRightModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonListData<SchoolImg>> get_imgs(Map<String, Object> map) {
        // Writes into the caller's map, so the caller sees the added entry, any "method" value
        // already present is replaced, and an unmodifiable map would throw
        // UnsupportedOperationException.
        map.put("method", "school.schoolimg");
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_imgs(map);
    }
}
