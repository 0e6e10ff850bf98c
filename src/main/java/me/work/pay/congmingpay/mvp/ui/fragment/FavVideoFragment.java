/*
 * Shows the user's favourite lesson videos as a paged list that can be refreshed.
 * MyFavoriteComponent injects the presenter and the "video" adapter. initData connects
 * pull-to-refresh and load-more to getData, which asks the presenter for video data, and the list
 * reloads from the start on every resume and on the lazy first load. Unlike the school and service
 * lists, it listens for clicks on child views inside a row, not on the row itself, and opens the
 * lesson detail route with the video id.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;
import javax.inject.Named;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.BaseLazyLoadFragment;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerMyFavoriteComponent;
import me.work.pay.congmingpay.mvp.contract.MyFavoriteContract;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.presenter.MyFavoritePresenter;

public class FavVideoFragment extends BaseLazyLoadFragment<MyFavoritePresenter> implements MyFavoriteContract.View {
    /**
     * The "video" qualifier selects this adapter. initData dereferences it, so injection must have
     * run first.
     */
    @Inject
    @Named("video")
    BaseQuickAdapter<LeasonData, BaseViewHolder> mAdapter;
    @BindView(R.id.rv)
    RecyclerView                                 mRvList;
    @BindView(R.id.srl)
    SwipeRefreshLayout                           mSwipe;
    private LinearLayoutManager mLayoutManager;
    private int type;

    public FavVideoFragment() {}

    @Override
    public void onResume() {
        super.onResume();
        getData(true);
    }

    /**
     * 创建 fragment 实例 newInstance
     */
    public static FavVideoFragment newInstance(int type) {
        // type is set through setData before the fragment is attached. The int is boxed here and
        // unboxed again by the cast in setData.
        FavVideoFragment fragment = new FavVideoFragment();
        fragment.setData(type);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyFavoriteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fav_video, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRvList.setLayoutManager(mLayoutManager);
        mRvList.setAdapter(mAdapter);
        mSwipe.setOnRefreshListener(() -> getData(true));
        // Load-more passes false. The pull gesture above passes true.
        mAdapter.setOnLoadMoreListener(() -> getData(false), mRvList);
        // Item-child clicks fire only for child views the adapter registered with
        // addOnClickListener, so taps elsewhere on a row do nothing here.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            Bundle bundle = new Bundle();
            // The adapter parameter is the mAdapter this listener was set on, so every element is
            // a LeasonData and the cast holds.
            LeasonData data = (LeasonData) adapter.getData().get(position);
            // Only the video id is sent, as a string; for example, 7 becomes "7". The type extra
            // is the fixed string "6".
            bundle.putString("id", String.valueOf(data.getVideo_id()));
            bundle.putString("type", "6");
           // Passes getContext() where the other favourite lists pass getActivity(). While the
           // fragment is attached, both give the host.
           Utils.navigation(getContext(), "/app/TeacherleasonsDetailActivity", bundle);
        });

    }

    private void getData(boolean pulltoRefresh) {
        mPresenter.getVideoData(pulltoRefresh);
    }

    @Override
    public void setData(@Nullable Object data) {
        // The cast unboxes to int, so data must be an Integer. A null value throws
        // NullPointerException, and any other type throws ClassCastException.
        type = (int) data;
    }

    @Override
    public void showLoading() {
        mSwipe.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipe.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before the snackbar is shown.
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

    /**
     * First-load hook of BaseLazyLoadFragment. It requests the list from the start.
     */
    @Override
    protected void lazyLoadData() {
        getData(true);
    }
}
