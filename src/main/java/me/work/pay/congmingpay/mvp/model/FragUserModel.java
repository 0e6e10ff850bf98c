/*
 * Model for the user fragment. get_user passes the caller's map unchanged to CommonApi.get_user
 * through the repository manager. It returns the Observable of CommonData holding a
 * NormalUserBean, leaving subscription and threading to the caller. Gson and Application are set
 * after construction and nulled in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.FragUserContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;

/**
 * Fragment scope gives one instance per fragment component.
 */
@FragmentScope
public class FragUserModel extends BaseModel implements FragUserContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FragUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<NormalUserBean>> get_user(Map<String,Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_user(map);
    }
}
