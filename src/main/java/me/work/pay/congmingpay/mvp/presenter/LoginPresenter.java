/*
 * Handles login and password reset through the model. applogin posts the username and password and
 * shows a dialog during the call. On success it tells the view the role and stores the session
 * values in the default SPUtils store; on a failed status it shows the server message. restart_pwd
 * builds a user.forgetPwd request and sends it through normal_method, which adds io and
 * main-thread scheduling and binds the stream to the view's lifecycle.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.LoginContract;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; every request here uses mErrorHandler, so none may start
        // after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void applogin(String tel, String pwd){
        QMUITipDialog loading = RxUtil.showLoading(mRootView.getActivity(), "登录中，请稍后···");
        // Only username and password are sent. Unlike restart_pwd, this map has no method entry.
        Map<String, Object> map = new HashMap<>();
        map.put("username", tel);
        map.put("password", pwd);
        mModel.user_login(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    loading.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    loading.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<BaseModelData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<BaseModelData> baseRet) {
                        if(baseRet.status){
                            // The view is told before the preferences below are written. Code that
                            // runs synchronously inside sign_result therefore still reads the
                            // previous token and role.
                            mRootView.sign_result(baseRet.status, baseRet.data.role);
                            SPUtils.getInstance().put("username", tel);
                            SPUtils.getInstance().put("token", baseRet.data.token);
                            SPUtils.getInstance().put("role", baseRet.data.role);
                            SPUtils.getInstance().put("code", baseRet.data.share_code);
                            // is_vip is set to the string 0 on every successful login, whatever
                            // the account's state.
                            SPUtils.getInstance().put("is_vip", "0");
                        }else {
                            mRootView.showMessage(baseRet.msg);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // A transport error reports false with role 1. The role is only meaningful
                        // when the boolean is true.
                        mRootView.sign_result(false, 1);
                    }
                });
    }

    public void register(String tel, String pwd, String code){
    }

    public void send_sms(String tel){
    }

    /**
     * A LinkedHashMap keeps method, mobile, code and newpwd in this insertion order for whatever
     * reads the map.
     */
    public void restart_pwd(String tel, String pwd, String code){
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("method", "user.forgetPwd");
        map.put("mobile", tel);
        map.put("code", code);
        map.put("newpwd", pwd);
        normal_method(map)
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling super forwards the error to mErrorHandler, so reset failures go
                        // to the shared error handler.
                        super.onError(e);
                    }
                });
    }

    /**
     * Every map passed here goes through mModel.send_code, whatever its method entry.
     * bindToLifecycle ties the returned stream to the view, so it is disposed when the view's
     * lifecycle ends. The caller must subscribe for anything to happen.
     */
    public Observable<CommonData> normal_method(Map<String, Object> map){
        return mModel.send_code(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
