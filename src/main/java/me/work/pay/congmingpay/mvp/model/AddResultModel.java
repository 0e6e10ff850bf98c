/*
 * Serves the add-result screen's data requests. Each method forwards its parameter map unchanged
 * to one CommonApi method on a Retrofit service obtained from the repository manager. The model
 * adds no caching, mapping or error handling, so callers receive the API's envelopes as they come.
 * Two methods use shared generic endpoints, one returning a string and one returning no payload.
 * The injected Gson and Application are not read by any method shown and are released in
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

import me.work.pay.congmingpay.mvp.contract.AddResultContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProvinceData;
import me.work.pay.congmingpay.mvp.model.entity.TotalJianLiData;

@ActivityScope
public class AddResultModel extends BaseModel implements AddResultContract.Model {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields so that a destroyed model keeps no reference to Gson or the
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<String>> save_chengji(Map<String, Object> map) {
        // Uses the shared total_model_string_data_api endpoint rather than a dedicated one, so the
        // map's contents are what set this request apart.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_string_data_api(map);
    }

    @Override
    public Observable<CommonListData<ProvinceData>> get_sheng(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_provinces(map);
    }

    @Override
    public Observable<CommonListData<CodeData>> get_code(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_code(map);
    }

    @Override
    public Observable<CommonData> del_xiaokao(Map<String, Object> map) {
        // Calls the same no-payload endpoint as AddSchoolKaoModel.add_xiao, so only the map's
        // contents distinguish a delete from that add.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(map);
    }

    @Override
    public Observable<CommonData<TotalJianLiData>> get_jianlis(Map<String, Object> map) {
        // Emits a single TotalJianLiData envelope, not a list envelope like get_sheng and
        // get_code.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_jianli_list(map);
    }
}
