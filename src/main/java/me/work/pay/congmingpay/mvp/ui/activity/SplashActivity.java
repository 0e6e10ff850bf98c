/*
 * Splash screen that waits about a second, then routes by saved login state. With no stored
 * username or token it opens MainActivity. Otherwise it logs into the JMessage IM service with the
 * stored username and, once that call answers, opens HomeActivity or MainActivity by the stored
 * role. The timer subscription is kept in mDisposable so onDestroy can cancel it. In both branches
 * the splash finishes itself after navigating.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.mvp.presenter.LoginPresenter;

public class SplashActivity extends BaseActivity implements IView {

    @Inject
    LoginPresenter mLoginPresenter;
    private String user, pwd;
    private Disposable mDisposable;
    @Inject
    Cache<String, Object> extras;

    /**
     * Left empty, so this activity builds no Dagger component of its own here.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this, true);
        // interval emits 0 at once and 1 a second later, then take(2) completes, so onComplete
        // fires about one second after subscribing. The map turns these into 3 and 2, but onNext
        // ignores them; only completion matters.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(2)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return 3 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long value) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                         String username = SPUtils.getInstance().getString("username");
                        String token = SPUtils.getInstance().getString("token");
                        SPUtils.getInstance().put("token", token);
                        int role = SPUtils.getInstance().getInt("role");
                        // An empty or null username or token counts as logged out.
                        // SystemSetActivity's exit stores an empty token, so after logging out
                        // this branch runs and the IM login is skipped.
                        if (!ObjectUtils.isNotEmpty(username) || !ObjectUtils.isNotEmpty(token)) {
                            Utils.navigation(getActivity(), "/app/MainActivity");
                            finish();
                        } else {
                            loginIM(username,role);
                        }
                    }
                });
    }

    /**
     * The login runs asynchronously and navigation waits for its callback, so the splash stays
     * visible until the IM service answers.
     */
    private void loginIM(String username,int role) {
        JMessageClient.login(username, "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                // Whether the IM login went through (desc "Success") or not, roles 3 and 4 open
                // HomeActivity. Every other role, including an unset one, opens MainActivity.
                if (role==3||role==4){
                    Utils.navigation(getActivity(), "/app/HomeActivity");

                }else{
                    Utils.navigation(getActivity(), "/app/MainActivity");
                }

                finish();

            }
        });
    }

    private Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending timer, so leaving during the wait does not run onComplete and
        // navigate from a destroyed activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
