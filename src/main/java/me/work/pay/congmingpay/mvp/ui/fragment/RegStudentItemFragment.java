/*
 * A paged list of sign-up entries for one status value. newInstance records the status in the
 * arguments and in the field, and initData reads it back. initData also wires pull-to-refresh and
 * load-more to mPresenter.getData with that status, and lazyLoadData makes the first request. The
 * presenter reports progress through showLoading and hideLoading, which drive the swipe spinner.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.BaseLazyLoadFragment;
import me.work.pay.congmingpay.di.component.DaggerRegStudentItemComponent;
import me.work.pay.congmingpay.mvp.contract.RegStudentItemContract;
import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;
import me.work.pay.congmingpay.mvp.presenter.RegStudentItemPresenter;

/**
 * 作用：报名学生, one page per order status.
 */
public class RegStudentItemFragment extends BaseLazyLoadFragment<RegStudentItemPresenter> implements RegStudentItemContract.View {

    /**
     * Supplied by Dagger in setupFragmentComponent. It must exist before initData attaches it to
     * the list and registers load-more on it.
     */
    @Inject
    BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder> mAdapter;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private static final String ARG_STATUS = "status";

    /**
     * Stays 0 until newInstance, setData or the arguments set it.
     */
    private int status;

    public static RegStudentItemFragment newInstance(int status) {
        RegStudentItemFragment fragment = new RegStudentItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        // Also set directly so the field is right even before initData runs. The arguments copy is
        // what survives re-creation, where fields start again at 0.
        fragment.setData(status);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRegStudentItemComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_server, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the default, so arguments without the key keep whatever
            // setData already stored.
            status = args.getInt(ARG_STATUS, status);
        }
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setAdapter(mAdapter);
        // Pull-to-refresh and the first load pass true, and load-more passes false. Both pass the
        // same status, so every page comes from one status.
        mSwipe.setOnRefreshListener(() -> mPresenter.getData(true, status));
        // Passing mRvList lets the adapter detect when the list is scrolled to its end and fire
        // the load-more callback.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getData(false, status), mRvList);
    }

    @Override
    protected void lazyLoadData() {
        mPresenter.getData(true, status);
    }

    @Override
    public void setData(@Nullable Object data) {
        // The cast unboxes an Integer, so null throws NullPointerException and any other type
        // throws ClassCastException.
        status = (int) data;
    }

    @Override
    public void showLoading() {
        // The spinner is shown for every request the presenter starts, and only hideLoading turns
        // it off.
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

    }
}
