/*
 * Fetches the home data and passes it to the view. It shows no dialog. It binds the stream to the
 * view's lifecycle, so a reply that arrives after the view is gone is not delivered. Errors go
 * only to mErrorHandler.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.mvp.contract.FragMainContract;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@FragmentScope
public class FragMainPresenter extends BasePresenter<FragMainContract.Model, FragMainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Injected. The base class keeps model and view as mModel and mRootView.
     */
    @Inject
    public FragMainPresenter(FragMainContract.Model model, FragMainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void get_main() {
        Map<String, Object> map = new HashMap<>();
        // The parameter map is empty. The request runs on io, and the result is observed on the
        // main thread.
        mModel.get_main(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<BaseModelData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<BaseModelData> commonData) {
                        mRootView.main_success(commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passes the error to mErrorHandler only; main_success is not called.
                        super.onError(t);
                    }
                });

    }
}
