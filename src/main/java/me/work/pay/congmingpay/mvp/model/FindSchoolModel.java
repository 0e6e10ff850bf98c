/*
 * Offers two list queries, one for schools and one for codes. Each passes the caller's map to the
 * matching CommonApi call and returns that Observable without wrapping. Gson and Application are
 * injected into fields and cleared in onDestroy.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.FindSchoolContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

@ActivityScope
public class FindSchoolModel extends BaseModel implements FindSchoolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindSchoolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then both fields are nulled; any later read gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<List<SchoolData>>> get_schoo_list(Map<String, Object> map) {
        // get_schoo_list forwards to get_school_list, whose result is a CommonData wrapping a List
        // of SchoolData. get_code below uses CommonListData instead.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_school_list(map);
    }

    @Override
    public Observable<CommonListData<CodeData>> get_code(Map<String, Object> map) {
        // As with the school query, the map is passed as given, so the caller provides every
        // request key.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_code(map);
    }


}
