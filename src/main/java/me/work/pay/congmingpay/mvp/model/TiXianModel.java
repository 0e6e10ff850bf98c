/*
 * Turns a parameter map into a network request for the TiXian screen, through the CommonApi
 * Retrofit service obtained from the repository manager. Its Gson and Application fields are
 * injected after construction and nulled in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.TiXianContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.PointData;

@ActivityScope
public class TiXianModel extends BaseModel implements TiXianContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TiXianModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<Integer>> save_user(Map<String, Object> map) {
        // Delegates to the shared total_model_no_data_api call, the same one UserResumeModel uses
        // with different method values in its map. The caller's map supplies everything that is
        // sent.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(map);
    }

    @Override
    public Observable<CommonData<PointData>> get_last_list(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_last_point(map);
    }
}
