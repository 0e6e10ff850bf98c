/*
 * Drives registration: send_code asks for an SMS code for a phone number, and reg_user submits the
 * phone number, SMS code, password and invite code. Both build a parameter map with a method key,
 * call the model's send_sms, and report a boolean back to the view. A QMUI tip dialog is created
 * before each request, shown on subscribe and dismissed in doFinally, so it closes after success
 * and after an error alike.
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
import me.work.pay.congmingpay.mvp.contract.RegisterContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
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

    public void reg_user(String tel, String sms, String pwd, String code){
        QMUITipDialog tipDialog = RxUtil.showLoading(mRootView.getActivity(),"注册中，请稍后···");
        Map<String,Object> map=new HashMap<>();
        map.put("mobile",tel);
        map.put("code",sms);
        map.put("password",pwd);
        map.put("invite_code",code);
        map.put("method","user.smslogin");
        // The outer subscribeOn(main) lets doOnSubscribe show the dialog on the main thread, while
        // the request itself subscribes on IO. This chain has no retry, so a single failure goes
        // straight to onError.
        mModel.send_sms(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> tipDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(tipDialog::dismiss)
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Reports failure to the view without calling super.onError, unlike
                        // send_code.
                        mRootView.reg_result(false);
                    }

                    @Override
                    public void onNext(CommonData commonData) {
                        // A response whose msg contains 注册过 counts as success even when status is
                        // false: status false with that text passes true, and status false without
                        // it passes false. The msg is toasted in every case.
                        mRootView.reg_result(commonData.status||commonData.msg.contains("注册过"));
                        ToastUtils.showShort(commonData.msg);
                    }
                });
    }

    public void send_code(String tel){
        QMUITipDialog tipDialog = RxUtil.showLoading(mRootView.getActivity(), "发送中，请稍后···");
        Map<String,Object> map=new HashMap<>();
        map.put("mobile",tel);
        map.put("type","1");
        map.put("method","user.sms");
        mModel.send_sms(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> tipDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(tipDialog::dismiss)
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError hands the error to the injected RxErrorHandler before the
                        // view is told the send failed.
                        mRootView.send_result(false);
                    }

                    @Override
                    public void onNext(CommonData commonData) {
                        // Any response that arrives counts as sent, whatever its status or msg;
                        // only a stream error reports false.
                        mRootView.send_result(true);
                    }
                });
    }
}
