/*
 * Activity-scoped model that declares no request methods of its own. It only receives a Gson and
 * an Application after construction, and onDestroy drops both references once the base cleanup has
 * run.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.MyPointContract;

@ActivityScope
public class MyPointModel extends BaseModel implements MyPointContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyPointModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
