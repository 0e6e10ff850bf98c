/*
 * Shows a titled screen with no content of its own. The presenter is injected through
 * PromoteComponent, but initData only sets the title and calls nothing on it. The loading
 * callbacks draw nothing, messages go to a snackbar, and launchActivity starts whatever intent it
 * is given.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerPromoteComponent;
import me.work.pay.congmingpay.mvp.contract.PromoteContract;
import me.work.pay.congmingpay.mvp.presenter.PromotePresenter;

/**
 * 推广. Its contract, model and presenter carry no data, so the screen shows its title alone.
 */
@Route(path = "/app/PromoteActivity")
public class PromoteActivity extends BaseActivity<PromotePresenter> implements PromoteContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPromoteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_promote; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No presenter call follows, so no request is made when the screen opens.
        setTitle("推广");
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
