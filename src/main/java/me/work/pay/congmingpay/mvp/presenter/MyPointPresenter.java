/*
 * Presenter of the MyPoint activity. It has no methods beyond the constructor and onDestroy:
 * Dagger injects the model, the view and four helpers, and onDestroy releases the helpers.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.work.pay.congmingpay.mvp.contract.MyPointContract;

@ActivityScope
public class MyPointPresenter extends BasePresenter<MyPointContract.Model, MyPointContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger passes the activity-scoped model and view on to BasePresenter, which keeps them as
     * mModel and mRootView.
     */
    @Inject
    public MyPointPresenter(MyPointContract.Model model, MyPointContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup first; then the four injected fields are set to null.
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
