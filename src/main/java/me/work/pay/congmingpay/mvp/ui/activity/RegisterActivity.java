/*
 * Registration screen that reads a phone number, SMS code, password and one unchecked extra code,
 * and passes them to the presenter. Each required field goes through RxUtil.showEditTip, and the
 * code treats an empty return as a failed check. Asking for a code starts a 30-second countdown
 * that keeps the button disabled, and the send request goes out at the same moment. When the
 * presenter reports success through reg_result, the screen closes.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.di.component.DaggerRegisterComponent;
import me.work.pay.congmingpay.mvp.contract.RegisterContract;
import me.work.pay.congmingpay.mvp.presenter.RegisterPresenter;

@Route(path = "/app/RegisterActivity")
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.close_iv)
    ImageView close_iv;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.get_code_btn)
    Button getCodeBtn;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.pwd_ll)
    LinearLayout pwdLl;
    @BindView(R.id.et_ycode)
    EditText etYcode;
    @BindView(R.id.btn_top)
    Button btnTop;
    /**
     * Shared by the send-code listener and onDestroy. It is assigned in initData after that
     * listener is registered, which works because the listener only reads it when clicked.
     */
    CountDownTimer timer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("手机快速注册");
        close_iv.setOnClickListener(v -> finish());
        getCodeBtn.setOnClickListener(view -> {
            // A blank result from the check stops here, so no countdown starts and no code is
            // requested.
            String tel = RxUtil.showEditTip(etPhone, "请输入正确的手机号");
            if (!TextUtils.isEmpty(tel)) {
                // Cancelling first resets any countdown still running, so the label always
                // restarts from the full 30 seconds.
                timer.cancel();
                timer.start();
                mPresenter.send_code(tel);
            }
        });

        // 30000 ms total with 1000 ms ticks. Integer division turns 29400 ms left into "(29)", so
        // the label counts down in whole seconds until onFinish re-enables the button.
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the update when the bound button reference is null at tick time.
                if (getCodeBtn != null) {
                    getCodeBtn.setEnabled(false);
                    getCodeBtn.setText("已发送" + "(" + millisUntilFinished / 1000 + ")");
                }
            }

            @Override
            public void onFinish() {
                if (getCodeBtn != null) {
                    getCodeBtn.setEnabled(true);
                    getCodeBtn.setText("重新获取");
                }
            }
        };
        // Fields are checked in order: phone, then password, then SMS code. The first failed check
        // ends the chain, so later fields are not checked and only one prompt shows.
        btnTop.setOnClickListener(view -> {
            String tel = RxUtil.showEditTip(etPhone, "请输入正确的手机号");
            if (!TextUtils.isEmpty(tel)) {
                String pwd = RxUtil.showEditTip(etPwd, "请输入密码");
                if (!TextUtils.isEmpty(pwd)) {
                    String sms = RxUtil.showEditTip(etCode, "请输入验证码");
                    if (!TextUtils.isEmpty(sms)) {
                        // This field is only trimmed, never checked, so an empty string can reach
                        // reg_user.
                        String code = etYcode.getText().toString().trim();
                        mPresenter.reg_user(tel, sms, pwd, code);
                    }
                }
            }
        });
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
        ArmsUtils.snackbarText(message);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks, so the timer does not touch the button after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The countdown already started when the request was sent, so the send result changes nothing
     * here.
     */
    @Override
    public void send_result(boolean result) {

    }

    @Override
    public void reg_result(boolean result) {
        // Only a successful registration closes the screen; on failure the entered values stay for
        // another try.
        if (result) {
            killMyself();
        }
    }
}
