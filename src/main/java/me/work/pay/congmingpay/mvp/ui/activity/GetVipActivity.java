package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.di.component.DaggerGetVipComponent;
import me.work.pay.congmingpay.mvp.contract.GetVipContract;
import me.work.pay.congmingpay.mvp.presenter.GetVipPresenter;

/**
 * 开通VIP: the user types the code of a VIP card and the server opens (or extends) the VIP with it.
 * The presenter toasts the server's answer; on success the "mine" tab is told to reload the user and
 * the screen closes.
 */
@Route(path = "/app/GetVipActivity")
public class GetVipActivity extends BaseActivity<GetVipPresenter> implements GetVipContract.View {

    @BindView(R.id.et_code)
    EditText mEtCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGetVipComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_vip;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("开通VIP");
    }

    @OnClick(R.id.btn_submit)
    void onSubmit() {
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入VIP卡号");
            return;
        }
        mPresenter.load_data(code);
    }

    @Override
    public void load_data(boolean success) {
        if (success) {
            // The "mine" tab reloads the user, so it shows the new VIP end date.
            Message msg = Message.obtain();
            msg.what = EventBusTags.UPDATE_USER_INFO;
            EventBus.getDefault().post(msg, "/app/FragUserFragment");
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
