/*
 * Holds an activity-scoped model with a repository manager from its base class plus an injected
 * Gson and Application, and no data methods of its own.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.PromoteContract;

@ActivityScope
public class PromoteModel extends BaseModel implements PromoteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PromoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; both fields are null from here on.
        this.mGson = null;
        this.mApplication = null;
    }
}
