/*
 * Holds the Gson and Application that are injected into fields after the constructor hands the
 * repository manager to BaseModel; onDestroy runs the base teardown first, then clears both.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.MainContract;

/**
 * Model for the main (tabs) screen. It sends no request of its own.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on both fields are null, so nothing may use them after destruction.
        this.mGson = null;
        this.mApplication = null;
    }
}
