/*
 * Loads one server article for the web screen. load_data builds the request map, shows a loading
 * dialog while the model's request runs off the main thread, and then either hands the result to
 * the view or shows the server's message.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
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
import me.work.pay.congmingpay.mvp.contract.WebContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;

/**
 * Fetches an article of the server by its id (about us, contact us, the payment agreement) for
 * WebActivity's type "3".
 */
@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WebPresenter(WebContract.Model model, WebContract.View rootView) {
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
     * The dialog is built from mRootView.getActivity(), so the view must still be attached when
     * this is called.
     */
    public void load_data(String id) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "加载中，请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The method key selects the server action; together with id it makes up the whole request
        // map.
        map.put("method", "system.article");
        // The first subscribeOn runs the request on the io pool. The second, nearer the
        // subscriber, makes doOnSubscribe show the dialog on the main thread. observeOn delivers
        // results there, and doFinally dismisses the dialog after success, error or disposal.
        // Errors go to mErrorHandler through ErrorHandleSubscriber.
        mModel.load_data(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .subscribe(new ErrorHandleSubscriber<CommonData<ResultData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<ResultData> commonData) {
                        // Both checks are needed: a reply with status true but null data takes the
                        // else branch and shows msg, so the view never receives null.
                        if (commonData.status && commonData.data != null) {
                            mRootView.load_data(commonData.data);
                        } else {
                            mRootView.showMessage(commonData.msg);
                        }
                    }
                });
    }
}
