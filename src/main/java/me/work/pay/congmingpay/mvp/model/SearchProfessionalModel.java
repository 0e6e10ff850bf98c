/*
 * Model for professional search: get_professional_list forwards the request map to the CommonApi
 * Retrofit service and returns its list-wrapped Observable unchanged. Gson and Application are
 * injected into fields after construction and released in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.SearchProfessionalContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;

@ActivityScope
public class SearchProfessionalModel extends BaseModel implements SearchProfessionalContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchProfessionalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then both injected references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The map is passed as-is, so the caller must provide every parameter this request needs.
     */
    @Override
    public Observable<CommonListData<ProfessionalData>> get_professional_list(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_professional_list(map);
    }

}
