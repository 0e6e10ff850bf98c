/*
 * Fragment-scoped model holding the repository manager it hands to BaseModel, plus an injected
 * Gson and Application; it declares no data calls of its own.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.ChatListContract;

@FragmentScope
public class ChatListModel extends BaseModel implements ChatListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup so a lingering model does not keep the
     * Application alive; the fields must not be used after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
