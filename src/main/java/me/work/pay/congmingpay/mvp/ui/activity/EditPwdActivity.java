/*
 * Lets the user change the password. A tap on the button reads the three fields in order and
 * passes them to EditPwdPresenter; the View methods below are what the presenter can use to report
 * back, close the screen or reach the activity.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.di.component.DaggerEditPwdComponent;
import me.work.pay.congmingpay.mvp.contract.EditPwdContract;
import me.work.pay.congmingpay.mvp.presenter.EditPwdPresenter;

/**
 * 修改密码: old password, new password and its repeat, sent as user.editpwd; the screen closes when
 * the server accepts the change.
 */
@Route(path = "/app/EditPwdActivity")
public class EditPwdActivity extends BaseActivity<EditPwdPresenter> implements EditPwdContract.View {

    @BindView(R.id.et_pass1)
    EditText mEtPass1;
    @BindView(R.id.et_pass2)
    EditText mEtPass2;
    @BindView(R.id.et_pass3)
    EditText mEtPass3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_pwd; //如果你不需要框架帮你设置 contentView, 请自行设置,并 return 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("修改密码");
    }

    /**
     * Each field is read through RxUtil.showEditTip with its own prompt, and an empty result ends
     * the tap there. For example, an empty old password stops before the new password is read.
     */
    @OnClick(R.id.btn_top)
    void onClick() {
        String pwd = RxUtil.showEditTip(mEtPass1, "请输入原密码");
        if (TextUtils.isEmpty(pwd)) {
            return;
        }
        String newPwd = RxUtil.showEditTip(mEtPass2, "请输入新密码");
        if (TextUtils.isEmpty(newPwd)) {
            return;
        }
        String repeat = RxUtil.showEditTip(mEtPass3, "请再次输入新密码");
        if (TextUtils.isEmpty(repeat)) {
            return;
        }
        // The new password and its repeat go to the presenter unchanged; this class makes no
        // comparison between them.
        mPresenter.editpwd(pwd, newPwd, repeat);
    }

    /**
     * Both loading hooks are empty, so this view shows no progress indicator of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages appear as a snackbar through ArmsUtils; a null message fails the precondition
     * check.
     */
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

    /**
     * Gives the presenter the activity itself, for example as the Context for a dialog.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
