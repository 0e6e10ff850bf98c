/*
 * Shows either a web address or server-provided HTML in one WebView. initData reads the url, title
 * and type extras and sets the title. It then either loads url directly or, for type "3", asks the
 * presenter to load the article. The article's content comes back through the load_data view
 * callback and is rendered as HTML. Back presses step through the WebView's history before
 * leaving, and the WebView is destroyed in onDestroy before the base class cleans up.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerWebComponent;
import me.work.pay.congmingpay.mvp.contract.WebContract;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;
import me.work.pay.congmingpay.mvp.presenter.WebPresenter;

/**
 * An in-app web page, opened by SkipUtils.web with the extras url, title and type: type "1" loads
 * url as a web address; type "3" takes url as the id of a server article and shows its content.
 */
@Route(path = "/app/WebActivity")
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web; //如果你不需要框架帮你设置 contentView, 请自行设置,并 return 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        // A missing or empty title becomes an empty string, not null.
        setTitle(TextUtils.isEmpty(title) ? "" : title);
        // Links open inside this page rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        // The url is checked before the type split, so both modes need a non-empty url. On failure
        // the page stays blank and a snackbar explains why.
        if (TextUtils.isEmpty(url)) {
            showMessage("页面地址为空");
            return;
        }
        // Any type other than "3", including null or "1", loads url as an address.
        if ("3".equals(type)) {
            mPresenter.load_data(url);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void load_data(ResultData data) {
        String content = data.getContent();
        // With no base URL, only absolute link and image addresses in the content can load. Null
        // or empty content renders as an empty page.
        webView.loadDataWithBaseURL(null, TextUtils.isEmpty(content) ? "" : content, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        // The WebView's own history is unwound first, so a user who followed links returns page by
        // page before the activity closes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the bound field still refers to
        // it, to release its resources with the page.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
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
