/*
 * Model for a fragment screen that fetches a list of PointData. get_jf_tx_lists forwards the
 * caller's map unchanged to the matching CommonApi call obtained from the repository manager. It
 * returns the Observable of CommonListData without subscribing to it. Gson and Application are
 * injected after construction and released in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.FragJiaoYiContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.PointData;

/**
 * Fragment scope means one instance serves the whole fragment component.
 */
@FragmentScope
public class FragJiaoYiModel extends BaseModel implements FragJiaoYiContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FragJiaoYiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonListData<PointData>> get_jf_tx_lists(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_jf_tx_lists(data);
    }
}
