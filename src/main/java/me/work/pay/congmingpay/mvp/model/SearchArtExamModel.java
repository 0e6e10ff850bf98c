/*
 * Model for an art exam search screen, exposing four requests that each get the CommonApi Retrofit
 * service and return its Observable without change. Several methods call service methods with
 * different names: get_jianlis uses get_jianli_list, get_zhuanyes uses get_professional_list and
 * is_art_order uses art_result. Gson and Application are field-injected and nulled in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.SearchArtExamContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;
import me.work.pay.congmingpay.mvp.model.entity.TotalJianLiData;

@ActivityScope
public class SearchArtExamModel extends BaseModel implements SearchArtExamContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchArtExamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After base cleanup the injected fields are dropped; later use of them sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns a single CommonData wrapper whose payload is a TotalJianLiData, not a list wrapper
     * like the next two methods.
     */
    @Override
    public Observable<CommonData<TotalJianLiData>> get_jianlis(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_jianli_list(map);
    }

    /**
     * Shares the get_professional_list service call with SearchProfessionalModel, so both screens
     * depend on the same endpoint signature.
     */
    @Override
    public Observable<CommonListData<ProfessionalData>> get_zhuanyes(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_professional_list(map);
    }

    /**
     * The map is forwarded unmodified; the response is a list wrapper of CodeData.
     */
    @Override
    public Observable<CommonListData<CodeData>> get_code(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_code(map);
    }

    /**
     * Delegates to art_result; the payload type is ResultData.
     */
    @Override
    public Observable<CommonData<ResultData>> is_art_order(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).art_result(map);
    }
}
