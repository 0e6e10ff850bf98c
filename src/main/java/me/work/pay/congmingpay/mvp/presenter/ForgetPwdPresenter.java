/*
 * Drives password reset in two calls. send_code requests a verification code for the phone, and
 * forgetPwd submits the phone, that code and the new password. Each call shows a loading dialog
 * from subscription until the stream ends, whatever the outcome. Results reach the view as
 * booleans through send_result and change_result, and failures are also passed to mErrorHandler.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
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
import me.work.pay.congmingpay.mvp.contract.ForgetPwdContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {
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
    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown, clears the injected references held by this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends the phone with type 2 and method user.sms. The dialog is shown on every call, with no
     * page check.
     */
    public void send_code(String phone) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "发送中，请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("type", "2");
        map.put("method", "user.sms");
        // The later subscribeOn(mainThread) keeps doOnSubscribe on the main thread so the dialog
        // can be shown, while the request runs on io.
        mModel.send_sms(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    dialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        // Any successful reply counts as sent, and the reply's status and msg are
                        // not read here.
                        mRootView.send_result(true);
                    }

                    // mErrorHandler reports the error, and the view receives send_result(false).
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.send_result(false);
                    }
                });
    }

    /**
     * The code from send_code goes in with the new password under newpwd. Nothing is checked
     * locally, so empty values are sent as given.
     */
    public void forgetPwd(String phone, String code, String pwd) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "修改中，请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        map.put("newpwd", pwd);
        map.put("method", "user.forgetPwd");
        mModel.change_pwd(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    dialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        // The server's status decides the result, not just a reply arriving. Its
                        // msg is shown as a short toast in either case.
                        mRootView.change_result(commonData.status);
                        ToastUtils.showShort(commonData.msg);
                    }

                    // mErrorHandler reports the failure, and the form stays filled.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.change_result(false);
                    }
                });
    }
}
