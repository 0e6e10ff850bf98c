/*
 * Shows a titled screen whose content is a TaskFragment placed in the fl_task container. The
 * presenter is injected through MyPointComponent, but initData makes no call to it. Messages are
 * shown as short toasts.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerMyPointComponent;
import me.work.pay.congmingpay.mvp.contract.MyPointContract;
import me.work.pay.congmingpay.mvp.presenter.MyPointPresenter;
import me.work.pay.congmingpay.mvp.ui.fragment.TaskFragment;

/**
 * 我的积分 (the "mine" tab's entry): its own parts declare no data, so it hosts the task centre
 * (TaskFragment, "积分赢助学金"), where the points are earned.
 */
@Route(path = "/app/MyPointActivity")
public class MyPointActivity extends BaseActivity<MyPointPresenter> implements MyPointContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyPointComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_point;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的积分");
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one already added, and adding again would stack a second TaskFragment in
        // the same container.
        if (savedInstanceState == null) {
            // commit is asynchronous, so the fragment is attached on a later pass of the main
            // thread, not before initData returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_task, TaskFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
