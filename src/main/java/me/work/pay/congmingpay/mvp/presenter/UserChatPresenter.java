/*
 * Connects the chat activity to the MVP framework: Dagger creates the presenter with an
 * activity-scoped model and view and injects four helpers, and onDestroy releases the helpers once
 * the base cleanup has run.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.work.pay.congmingpay.mvp.contract.UserChatContract;

/**
 * Presenter of the chat screen. The contract declares no calls: messages go through the IM
 * client, which the activity uses itself.
 */
@ActivityScope
public class UserChatPresenter extends BasePresenter<UserChatContract.Model, UserChatContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger passes in the model and view, which BasePresenter keeps for mModel and mRootView.
     */
    @Inject
    public UserChatPresenter(UserChatContract.Model model, UserChatContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup comes first; then each injected helper is set to null so none is held after
     * the screen closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
