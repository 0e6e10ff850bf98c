/*
 * Loads the user profile with method user.info and passes the user bean to the view. A loading
 * dialog is shown on subscribe and dismissed in doFinally after success or failure. Errors are
 * reported only through mErrorHandler.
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.FragUserContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;

@FragmentScope
public class FragUserPresenter extends BasePresenter<FragUserContract.Model, FragUserContract.View> {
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
    public FragUserPresenter(FragUserContract.Model model, FragUserContract.View rootView) {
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
     * The dialog is shown on every call, since this request has no paging.
     */
    public void get_user() {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "加载中，请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("method", "user.info");
        // doOnSubscribe sits between subscribeOn(io) and subscribeOn(mainThread), so the dialog is
        // shown on the main thread while the request runs on io.
        mModel.get_user(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<NormalUserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<NormalUserBean> commonData) {
                        // Only data is handed on. The reply's msg and status are not read, so the
                        // view receives whatever data holds.
                        mRootView.user_detail(commonData.data);
                    }

                    // Errors go to mErrorHandler. user_detail is not called. doFinally still
                    // dismisses the dialog.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }
}
