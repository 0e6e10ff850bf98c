/*
 * Shows the user's favourite schools as a paged list that can be refreshed. setupFragmentComponent
 * builds MyFavoriteComponent, which injects the presenter and the adapter qualified "school".
 * initData then connects the list, pull-to-refresh and load-more to getData, which asks the
 * presenter for school data. showLoading and hideLoading turn the swipe indicator on and off.
 * Tapping a row opens the school detail route with that row's SchoolData.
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
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;
import me.work.pay.congmingpay.mvp.presenter.MyFavoritePresenter;

public class FavSchoolFragment extends BaseLazyLoadFragment<MyFavoritePresenter> implements MyFavoriteContract.View {
    /**
     * The "school" qualifier selects this adapter. initData dereferences it, so injection must
     * have run before initData.
     */
    @Inject
    @Named("school")
    BaseQuickAdapter<SchoolData, BaseViewHolder> mAdapter;
    @BindView(R.id.rv)
    RecyclerView                                 mRvList;
    @BindView(R.id.srl)
    SwipeRefreshLayout                           mSwipe;
    private LinearLayoutManager mLayoutManager;
    private int type;

    public FavSchoolFragment() {}

    /**
     * Each resume asks for a full reload (true). This is separate from lazyLoadData, which makes
     * the same request.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData(true);
    }

    /**
     * 创建 fragment 实例 newInstance
     */
    public static FavSchoolFragment newInstance() {
        return new FavSchoolFragment();
    }

    /**
     * type travels through setData: the int is boxed here and unboxed again by the cast in
     * setData.
     */
    public static FavSchoolFragment newInstance(int type) {
        FavSchoolFragment fragment = new FavSchoolFragment();
        fragment.setData(type);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide dependencies, with this fragment as the contract
        // view, then writes mPresenter and mAdapter into it.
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
        // A pull gesture reloads from the start (true). The adapter fires load-more when mRvList
        // reaches its end, and that path passes false so the presenter can tell the two requests
        // apart.
        mSwipe.setOnRefreshListener(() -> getData(true));
        mAdapter.setOnLoadMoreListener(() -> getData(false), mRvList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            Bundle bundle = new Bundle();

            // position indexes the adapter's current data list, so the tapped row's whole
            // SchoolData goes into the bundle. putSerializable only compiles because SchoolData is
            // Serializable.
            SchoolData schoolData = mAdapter.getData().get(position);

            // The destination reads these keys and values by their exact names, so renaming a key
            // here breaks what it receives.
            bundle.putString("type", "3");
            bundle.putSerializable("detail",schoolData);
            bundle.putBoolean("is_liuxue",false);
            bundle.putBoolean("donot_show",true);

            Utils.navigation(getActivity(), "/app/SchoolDetailActivity", bundle);
        });

    }

    /**
     * Refresh, resume and lazy loads all pass true. Only load-more passes false.
     */
    private void getData(boolean pulltoRefresh) {
            mPresenter.getSchoolData(pulltoRefresh);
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
