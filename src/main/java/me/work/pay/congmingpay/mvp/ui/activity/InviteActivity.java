/*
 * Shows the user's invite QR code and link. initData asks the presenter for them each time the
 * screen is created, and the presenter answers through get_img with the image URL and the link
 * text.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerInviteComponent;
import me.work.pay.congmingpay.mvp.contract.InviteContract;
import me.work.pay.congmingpay.mvp.presenter.InvitePresenter;

/**
 * The invite QR code (store.getinviteqrcode: the image URL comes in msg, the link in data).
 */
@Route(path = "/app/InviteActivity")
public class InviteActivity extends BaseActivity<InvitePresenter> implements InviteContract.View {

    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @BindView(R.id.tv_url)
    TextView mTvUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("邀请好友");
        // The request starts in initData, after the layout is bound, so get_img can write into the
        // views when the answer arrives.
        mPresenter.get_img();
    }

    /**
     * A null or empty image URL counts as failure: a message is shown and the link is left unset.
     * With a URL, Glide loads the picture and the link text is set as given, even if it is empty.
     */
    @Override
    public void get_img(String imgUrl, String url) {
        if (TextUtils.isEmpty(imgUrl)) {
            showMessage("获取邀请码失败");
            return;
        }
        Glide.with(this).load(imgUrl).into(mIvQrcode);
        mTvUrl.setText(url);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages, including the failure text above, appear as a snackbar through ArmsUtils.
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

    @Override
    public Activity getActivity() {
        return this;
    }
}
