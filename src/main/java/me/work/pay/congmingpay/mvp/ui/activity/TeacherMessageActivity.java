/*
 * Lets the teacher read and edit one introduction text. Both reading and saving go through the
 * presenter's get_code. initData calls it with 0 and an empty string, and the save button calls it
 * with 1 and the trimmed text of the edit box. Results come back through show, which replaces the
 * box's content.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerTeacherMessageComponent;
import me.work.pay.congmingpay.mvp.contract.TeacherMessageContract;
import me.work.pay.congmingpay.mvp.presenter.TeacherMessagePresenter;

/**
 * The teacher's introduction (user.synopsis): loaded on open, saved with type 1.
 */
@Route(path = "/app/TeacherMessageActivity")
public class TeacherMessageActivity extends BaseActivity<TeacherMessagePresenter> implements TeacherMessageContract.View {

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_message; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的简介");
        // Mode 0 with an empty text asks for the current introduction instead of writing one.
        mPresenter.get_code(0, "");
    }

    @OnClick(R.id.btn_save)
    public void onClick() {
        // Leading and trailing spaces are trimmed before sending. An empty box is sent as an empty
        // string, because nothing here checks for it.
        mPresenter.get_code(1, mEtContent.getText().toString().trim());
    }

    @Override
    public void show(String msg) {
        // show overwrites the whole box, including any edits typed since the last load.
        mEtContent.setText(msg);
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
    public Activity getActivity() {
        return this;
    }
}
