/*
 * Fragment-scoped model that issues no requests. It holds the base repository manager and
 * field-injected Gson and Application, and it nulls the last two in onDestroy.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.ImgContract;

@FragmentScope
public class ImgModel extends BaseModel implements ImgContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; any read after destruction sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
