/*
 * Loads the teacher money data for the wallet screen. teacherMoney sends a one-key request map
 * through the model, shows a loading dialog while the call runs, and hands the reply to the view.
 * The injected framework objects are released in onDestroy.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.WalletContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TeacherMoneyData;

@ActivityScope
public class WalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public WalletPresenter(WalletContract.Model model, WalletContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared only after the base class has torn down, so nothing
        // in super.onDestroy loses them first.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The dialog is created before subscribing and captured by both lambdas. It opens on subscribe
     * and closes in doFinally, so it closes on success, on error, and when the lifecycle binding
     * disposes the stream.
     */
    public void teacherMoney() {
        QMUITipDialog mLoadingDialog = RxUtil.showLoading(mRootView.getActivity(), "加载中，请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("method", "teacher.TeacherMoney");
        mModel.teacherMoney(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mLoadingDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mLoadingDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<TeacherMoneyData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<TeacherMoneyData> commonData) {
                        // A false status still counts as a normal reply, and the server's msg is
                        // shown. Transport and parse errors go to mErrorHandler instead.
                        if (commonData.status) {
                            mRootView.updateUI(commonData.data);
                        } else {
                            mRootView.showMessage(commonData.msg);
                        }
                    }
                });
    }
}
