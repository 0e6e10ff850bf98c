/*
 * Collects a phone number and password and asks LoginPresenter to sign in. A tap on the button
 * reads each field through RxUtil.showEditTip and goes on only while the returned text is
 * non-empty. The presenter answers through sign_result, which either shows a failure message or
 * starts the JMessage chat sign-in with the typed phone number. Only when that chat sign-in
 * succeeds does the screen route by role and close itself. The sign-up and password-reset links
 * are ARouter paths.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerLoginComponent;
import me.work.pay.congmingpay.mvp.contract.LoginContract;
import me.work.pay.congmingpay.mvp.presenter.LoginPresenter;

/**
 * Sign-in with phone number and password. On success it signs in to IM as SplashActivity does
 * and opens HomeActivity for roles 3/4, MainActivity otherwise. Links to sign-up and password reset.
 */
@Route(path = "/app/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("登录");
        // The password is read only once the phone number is non-empty, so an empty phone field
        // ends the tap before the password is checked.
        btnLogin.setOnClickListener(v -> {
            String tel = RxUtil.showEditTip(etPhone, "请输入手机号");
            if (!TextUtils.isEmpty(tel)) {
                String pwd = RxUtil.showEditTip(etPwd, "请输入密码");
                if (!TextUtils.isEmpty(pwd)) {
                    // The result comes back through sign_result, not from this call.
                    mPresenter.applogin(tel, pwd);
                }
            }
        });
        tvRegister.setOnClickListener(v -> Utils.navigation(this, "/app/RegisterActivity"));
        tvForgetPwd.setOnClickListener(v -> Utils.navigation(this, "/app/ForgetPwdActivity"));
    }

    @Override
    public void sign_result(boolean result, int type) {
        // On failure no chat sign-in is tried and the screen stays open for another attempt.
        if (!result) {
            showMessage("登录失败，请稍后重试");
            return;
        }
        // The presenter stores the session only after this call, so the typed phone number is used.
        loginIM(etPhone.getText().toString().trim(), type);
    }

    /**
     * Signs in to the chat service with the phone number as the account; role is sign_result's
     * type, kept only to choose the next screen.
     */
    private void loginIM(String username, int role) {
        JMessageClient.login(username, "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                // Success is judged by the description text equalling "Success" exactly, not by
                // status; any other text, or null, takes the failure branch.
                if ("Success".equals(desc)) {
                    // Roles 3 and 4 open HomeActivity and every other value opens MainActivity;
                    // for example type 4 leads to /app/HomeActivity and type 1 to
                    // /app/MainActivity.
                    if (role == 3 || role == 4) {
                        Utils.navigation(getActivity(), "/app/HomeActivity");
                    } else {
                        Utils.navigation(getActivity(), "/app/MainActivity");
                    }
                    // finish runs only after a successful chat sign-in, so when it fails the user
                    // stays here and can tap the button again.
                    finish();
                } else {
                    // A null or empty description falls back to a fixed message, so the snackbar
                    // always gets text.
                    showMessage(TextUtils.isEmpty(desc) ? "聊天登录失败" : desc);
                }
            }
        });
    }

    @Override
    public void send_sms(boolean result) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
