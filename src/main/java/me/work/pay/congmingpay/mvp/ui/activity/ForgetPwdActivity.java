/*
 * Runs a password-reset screen: the user enters a phone number, asks for an SMS code, then submits
 * the code with a new password. Tapping the code button checks the phone field, restarts a
 * 30-second CountDownTimer that disables the button and counts down on its label, and asks the
 * presenter to send the code. The presenter answers through send_result and change_result. A
 * failed send ends the countdown early, and a successful reset closes the activity. The timer is
 * built in initData after the click listener is set, which works because clicks only arrive once
 * initData has returned.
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
import me.work.pay.congmingpay.di.component.DaggerForgetPwdComponent;
import me.work.pay.congmingpay.mvp.contract.ForgetPwdContract;
import me.work.pay.congmingpay.mvp.presenter.ForgetPwdPresenter;

@Route(path = "/app/ForgetPwdActivity")
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.btn_top)
    Button btnTop;
    @BindView(R.id.get_code_btn)
    Button getCodeBtn;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.pwd_ll)
    LinearLayout pwdLl;
    @BindView(R.id.close_iv)
    ImageView close_iv;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * Shared by the code button's listener and send_result; it is null until initData creates it.
     */
    CountDownTimer timer;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which is how mPresenter gets its value.
        DaggerForgetPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("忘记密码");
        // Closing only finishes the activity; nothing is sent to the presenter.
        close_iv.setOnClickListener(v -> {
            finish();
        });
        getCodeBtn.setOnClickListener(v -> {
            String tel = RxUtil.showEditTip(etPhone, "请输入正确的手机号");
            if (!TextUtils.isEmpty(tel)) {
                // Cancelling first makes a repeated tap restart the countdown from the full 30
                // seconds. The countdown starts before the server answers, and send_result rolls
                // it back if sending fails.
                timer.cancel();
                timer.start();
                mPresenter.send_code(tel);
            }
        });
        // 30,000 ms in total with a tick every 1,000 ms. The label shows whole seconds by integer
        // division, so 29,990 ms left shows 已发送(29).
        timer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The null check keeps a late tick from touching a button field that has been
                // cleared.
                if (getCodeBtn != null) {
                    getCodeBtn.setEnabled(false);
                    getCodeBtn.setText("已发送(" + millisUntilFinished / 1000 + ")");
                }
            }

            @Override
            public void onFinish() {
                // Also called directly from send_result to restore the button when sending fails.
                if (getCodeBtn != null) {
                    getCodeBtn.setEnabled(true);
                    getCodeBtn.setText("重新获取");
                }
            }
        };

        // Fields are checked in the order phone, new password, code. Checking stops at the first
        // one for which RxUtil.showEditTip returns empty text, so the presenter is called only
        // when all three have values.
        btnTop.setOnClickListener(v -> {
            String tel = RxUtil.showEditTip(etPhone, "请输入正确的手机号");
            if (!TextUtils.isEmpty(tel)) {
                String pwd = RxUtil.showEditTip(etPwd, "请输入新密码");
                if (!TextUtils.isEmpty(pwd)) {
                    String sms = RxUtil.showEditTip(etCode, "请输入验证码");
                    if (!TextUtils.isEmpty(sms)) {
                        // The arguments are passed as phone, code, password, which differs from
                        // the order the fields were read.
                        mPresenter.forgetPwd(tel, sms, pwd);
                    }
                }
            }
        });
    }

    @Override
    public void send_result(boolean result) {
        // CountDownTimer.cancel does not call onFinish, so it is called here to re-enable the
        // button and set its retry label at once.
        if (!result) {
            timer.cancel();
            timer.onFinish();
        }
    }

    @Override
    public void change_result(boolean result) {
        // On failure the screen stays open with the entered values kept.
        if (result) {
            killMyself();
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
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of being passed on to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields can only be found once the content view exists, so binding comes
        // after super.onCreate.
        ButterKnife.bind(this);
    }
}
