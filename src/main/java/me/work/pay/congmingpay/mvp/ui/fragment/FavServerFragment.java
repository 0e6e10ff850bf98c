/*
 * Shows the user's favourite services as a paged list that can be refreshed, using the same layout
 * as the video favourites. MyFavoriteComponent injects the presenter and the "server" adapter.
 * initData connects pull-to-refresh and load-more to getData, which asks the presenter for service
 * data, and the list reloads from the start on every resume and on the lazy first load. Tapping a
 * row turns the favourite record into a ServiceData and opens the service detail route with it.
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.BaseLazyLoadFragment;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerMyFavoriteComponent;
import me.work.pay.congmingpay.mvp.contract.MyFavoriteContract;
import me.work.pay.congmingpay.mvp.model.entity.FavServerData;
import me.work.pay.congmingpay.mvp.model.entity.ServiceData;
import me.work.pay.congmingpay.mvp.presenter.MyFavoritePresenter;

public class FavServerFragment extends BaseLazyLoadFragment<MyFavoritePresenter> implements MyFavoriteContract.View {
    /**
     * The "server" qualifier selects this adapter. initData dereferences it, so injection must
     * have run first.
     */
    @Inject
    @Named("server")
    BaseQuickAdapter<FavServerData, BaseViewHolder> mAdapter;
    @BindView(R.id.rv)
    RecyclerView                                    mRvList;
    @BindView(R.id.srl)
    SwipeRefreshLayout                              mSwipe;
    private LinearLayoutManager mLayoutManager;

    public FavServerFragment() {}

    @Override
    public void onResume() {
        // Every resume reloads from the start, separately from lazyLoadData.
        super.onResume();
        getData(true);
    }

    /**
     * 创建 fragment 实例 newInstance
     */
    public static FavServerFragment newInstance() {
        return new FavServerFragment();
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
        // Reuses fragment_fav_video, which must contain views with ids rv and srl or the view
        // binding throws.
        return inflater.inflate(R.layout.fragment_fav_video, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRvList.setLayoutManager(mLayoutManager);
        mRvList.setAdapter(mAdapter);
        mSwipe.setOnRefreshListener(() -> getData(true));
        // The adapter triggers load-more at the end of mRvList. It passes false, while
        // pull-to-refresh passes true.
        mAdapter.setOnLoadMoreListener(() -> getData(false), mRvList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // position indexes the adapter's current list, so it must match the rows on screen.
            FavServerData favServerData = mAdapter.getData().get(position);

            // Build a service entry from the favourite for the detail screen
            ServiceData serviceData = new ServiceData();
            // The favourite's server_id becomes the service id as a string; for example, 42 gives
            // "42".
            serviceData.setId(String.valueOf(favServerData.getServer_id()));
            serviceData.setServer_name(favServerData.getServer_name());
            serviceData.setServer_img(favServerData.getServer_img());

            // Only the single favourite image is available, so the URL list holds exactly one
            // entry, the same value as server_img.
            List<String> serverUrls = new ArrayList<>();
            serverUrls.add(favServerData.getServer_img());

            serviceData.setServer_img_url(serverUrls);
            serviceData.setServer_money(favServerData.getServer_money());

            // Status is fixed at 1 for every entry built here rather than taken from the
            // favourite.
            serviceData.setStatus(1);

            Bundle bundle = new Bundle();
            // Fields not copied above keep ServiceData's defaults from its no-argument constructor
            // when sent as "model".
            bundle.putSerializable("model", serviceData);

            Utils.navigation(getActivity(), "/app/ServiceDetailActivity", bundle);

        });

    }

    /**
     * Only load-more passes false. Refresh, resume and lazy loads pass true.
     */
    private void getData(boolean pulltoRefresh) {
        mPresenter.getServerData(pulltoRefresh);
    }

    /**
     * Accepts any value and ignores it. This fragment's newInstance takes no argument.
     */
    @Override
    public void setData(@Nullable Object data) {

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
