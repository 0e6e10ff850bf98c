/*
 * Shows a pull-to-refresh, paged list of the teacher's students. Dagger supplies the adapter, a
 * list and the layout manager, and the presenter is driven through a single method. sonList is
 * called with true on the first load and on pull-to-refresh, and with false when the adapter asks
 * for more. The presenter's showLoading and hideLoading callbacks start and stop the swipe
 * spinner.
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

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerSonListComponent;
import me.work.pay.congmingpay.mvp.contract.SonListContract;
import me.work.pay.congmingpay.mvp.model.entity.SonListData;
import me.work.pay.congmingpay.mvp.presenter.SonListPresenter;

/**
 * The teacher's students (the users who signed up with the teacher's share code), paged.
 */
@Route(path = "/app/SonListActivity")
public class SonListActivity extends BaseActivity<SonListPresenter> implements SonListContract.View {

    @Inject
    BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder> mAdapter;
    @Inject
    List<SonListData.SonListBean> mList;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSonListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_son_list; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的学生");
        // The layout manager is set before bindToRecyclerView, which attaches the adapter to this
        // RecyclerView.
        mRvList.setLayoutManager(mLayoutManager);
        mAdapter.bindToRecyclerView(mRvList);
        // The load-more listener is registered against mRvList so that the adapter watches this
        // list's scrolling.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.sonList(false), mRvList);
        mSwipe.setOnRefreshListener(() -> mPresenter.sonList(true));
        // The first load starts as soon as the view is set up, with the same true argument as a
        // pull-to-refresh.
        mPresenter.sonList(true);
    }

    @Override
    public void showLoading() {
        // Because loading is shown with the swipe spinner, it also spins during the first load,
        // not only after a pull.
        mSwipe.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipe.setRefreshing(false);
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
