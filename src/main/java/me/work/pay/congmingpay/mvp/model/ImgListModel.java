/*
 * Activity-scoped model that makes no requests of its own. It only carries the base class's
 * repository manager plus field-injected Gson and Application, which it nulls in onDestroy.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.ImgListContract;

@ActivityScope
public class ImgListModel extends BaseModel implements ImgListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImgListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown, so the destroyed model holds neither reference.
        this.mGson = null;
        this.mApplication = null;
    }
}
