/*
 * Loads one page of either the points history or the withdrawal history and hands the records to
 * the view. A loading dialog appears only for page 1 and is dismissed when the request ends.
 * Errors go to mErrorHandler, and the view is not called.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.FragJiaoYiContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.PointData;

@FragmentScope
public class FragJiaoYiPresenter extends BasePresenter<FragJiaoYiContract.Model, FragJiaoYiContract.View> {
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
    public FragJiaoYiPresenter(FragJiaoYiContract.Model model, FragJiaoYiContract.View rootView) {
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

    /**
     * type "1" selects user.integralhistory. Any other value selects user.withdrawalhistory,
     * including null, because equals is called on the literal. The LinkedHashMap keeps the keys in
     * insertion order, method before page.
     */
    public void get_jf_tx_lists(String type, int page) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new LinkedHashMap<>();
        if ("1".equals(type)) {
            map.put("method", "user.integralhistory");
        } else {
            map.put("method", "user.withdrawalhistory");
        }
        map.put("page", page);
        // subscribeOn(mainThread) comes last, so doOnSubscribe, and with it dialog.show, runs on
        // the main thread while the request runs on io.
        mModel.get_jf_tx_lists(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (page == 1) {
                        dialog.show();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonListData<PointData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<PointData> pointDataCommonListData) {
                        // Only the data list is passed on; other reply fields are not read.
                        mRootView.lists(pointDataCommonListData.data);
                    }

                    // Errors are passed on to mErrorHandler through super.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
