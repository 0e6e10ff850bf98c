package me.work.pay.congmingpay.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerPosterComponent;
import me.work.pay.congmingpay.mvp.contract.PosterContract;
import me.work.pay.congmingpay.mvp.presenter.PosterPresenter;

/**
 * The poster screen. Its contract and model declare no data and it has no route or caller, so it
 * shows only its title bar (README, "Screens with nothing to show").
 */
public class PosterActivity extends BaseActivity<PosterPresenter> implements PosterContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPosterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_poster;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("海报");
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
