/*
 * Serves two requests for adding a school exam entry. Each forwards its parameter map unchanged to
 * a CommonApi method on a Retrofit service taken from the repository manager. The injected Gson
 * and Application are cleared in onDestroy and are not read by either request.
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

import me.work.pay.congmingpay.mvp.contract.AddSchoolKaoContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;

@ActivityScope
public class AddSchoolKaoModel extends BaseModel implements AddSchoolKaoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddSchoolKaoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Nulls both injected fields after the base class's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData> add_xiao(Map<String, Object> map) {
        // Shares the no-payload endpoint with AddResultModel.del_xiaokao, so the map's contents
        // alone select the operation, and the result carries only the envelope.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(map);
    }

    @Override
    public Observable<CommonListData<ProfessionalData>> get_professional_list(Map<String, Object> map) {
        // Emits a list envelope of ProfessionalData, which the caller has to unpack.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_professional_list(map);
    }
}
