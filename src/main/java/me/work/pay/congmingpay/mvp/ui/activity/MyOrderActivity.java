/*
 * Shows the user's orders in a RecyclerView whose adapter and layout manager are injected by
 * MyOrderComponent. initData wires two entry points to the presenter's getData: a swipe down calls
 * it with true, and reaching the end of the list calls it with false. One call with true fills the
 * list when the screen opens. The presenter drives the swipe spinner through showLoading and
 * hideLoading.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerMyOrderComponent;
import me.work.pay.congmingpay.mvp.contract.MyOrderContract;
import me.work.pay.congmingpay.mvp.model.entity.MyOrderData;
import me.work.pay.congmingpay.mvp.presenter.MyOrderPresenter;

/**
 * 我的订单: every order of the user, newest first, ten a page (pull down to reload, scroll to the end
 * for the next page).
 */
@Route(path = "/app/MyOrderActivity")
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View {

    /**
     * Supplied by the component rather than built here; its rows are order-list entries of
     * MyOrderData.
     */
    @Inject
    BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder> mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的订单");
        // Both are attached before the first getData, so results have a list to land in.
        mRvList.setLayoutManager(mLayoutManager);
        mRvList.setAdapter(mAdapter);
        // true reloads from the first page.
        mSwipe.setOnRefreshListener(() -> mPresenter.getData(true));
        // false asks for the next page; the adapter watches mRvList and calls this when the list
        // is scrolled to its end.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getData(false), mRvList);
        mPresenter.getData(true);
    }

    @Override
    public void showLoading() {
        // The swipe spinner serves as this screen's loading indicator.
        mSwipe.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipe.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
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
