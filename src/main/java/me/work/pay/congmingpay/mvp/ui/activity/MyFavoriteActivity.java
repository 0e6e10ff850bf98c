/*
 * Builds a three-tab favourites screen. initData creates one tab entry per title and one fragment
 * per kind of favourite, then hands both lists to MyServerActivity.showPages, which links the tab
 * strip to the pager and opens page 0. The video and school fragments get a type number as
 * argument, while the service fragment takes none. Messages are shown as short toasts.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerMyFavoriteComponent;
import me.work.pay.congmingpay.mvp.contract.MyFavoriteContract;
import me.work.pay.congmingpay.mvp.model.entity.TabEntity;
import me.work.pay.congmingpay.mvp.presenter.MyFavoritePresenter;
import me.work.pay.congmingpay.mvp.ui.fragment.FavSchoolFragment;
import me.work.pay.congmingpay.mvp.ui.fragment.FavServerFragment;
import me.work.pay.congmingpay.mvp.ui.fragment.FavVideoFragment;

/**
 * 我的收藏: one page each for favourite videos (type 1), schools (type 2) and services (type 3).
 * Each page builds its own MyFavoriteComponent, so it has its own presenter and adapter.
 */
@Route(path = "/app/MyFavoriteActivity")
public class MyFavoriteActivity extends BaseActivity<MyFavoritePresenter> implements MyFavoriteContract.View {

    /**
     * Titles are paired with the fragments below by position, so both lists must keep the same
     * order and length.
     */
    private static final String[] TITLES = {"视频", "学校", "服务"};

    @BindView(R.id.tabMode)
    CommonTabLayout tabMode;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyFavoriteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_favorite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的收藏");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : TITLES) {
            tabs.add(new TabEntity(title));
        }
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // The fragment order here is the page order (video, school, service) and must follow
        // TITLES.
        fragments.add(FavVideoFragment.newInstance(1));
        fragments.add(FavSchoolFragment.newInstance(2));
        fragments.add(FavServerFragment.newInstance());
        // Always starts on the video page; no position extra is read.
        MyServerActivity.showPages(tabMode, viewpager, tabs, fragments, 0);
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
