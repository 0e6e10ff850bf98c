/*
 * Shows the teacher's balance and points and starts a withdrawal. The presenter's teacherMoney is
 * called on every onResume, including the first. Its result reaches updateUI, which fills both
 * text views and keeps the balance in money. The withdraw button passes that cached balance to
 * TiXianActivity, so the amount sent is whatever the last load returned.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerWalletComponent;
import me.work.pay.congmingpay.mvp.contract.WalletContract;
import me.work.pay.congmingpay.mvp.model.entity.TeacherMoneyData;
import me.work.pay.congmingpay.mvp.presenter.WalletPresenter;

/**
 * The teacher's wallet: balance and points. Withdrawing opens TiXianActivity type "1" with the balance.
 */
@Route(path = "/app/WalletActivity")
public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_integral)
    TextView mTvIntegral;

    /**
     * Holds the balance from the last updateUI. It stays 0 until the first load returns, so a tap
     * before then sends 0 as total_num.
     */
    private double money;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Data is not loaded here. onResume loads it, and onResume also runs right after the first
        // start.
        setTitle("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after a withdrawal comes back.
        mPresenter.teacherMoney();
    }

    @Override
    public void updateUI(TeacherMoneyData data) {
        // The balance is cached before display so that the withdraw button can send it without
        // another request.
        money = data.getMoney();
        mTvMoney.setText(String.valueOf(data.getMoney()));
        mTvIntegral.setText(String.valueOf(data.getIntegral()));
    }

    @OnClick(R.id.btn_tixian)
    public void onClick() {
        Bundle bundle = new Bundle();
        // These are the same extras as the withdrawal row of the mine tab: type "1" plus the
        // balance as total_num.
        bundle.putString("type", "1");
        bundle.putDouble("total_num", money);
        Utils.navigation(this, "/app/TiXianActivity", bundle);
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
