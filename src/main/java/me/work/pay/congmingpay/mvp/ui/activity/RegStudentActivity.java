/*
 * Builds a four-tab screen in which each tab holds a RegStudentItemFragment created with a status
 * number one greater than the tab index, so tab 0 gets 1 and tab 3 gets 4. initData creates the
 * tab entries and the fragments in the same loop and hands the fragments to a ViewPagerAdapter. It
 * then links the tab strip and the pager in both directions: a tab tap moves the pager, and a
 * swipe moves the tab indicator. Loading callbacks do nothing, and messages go to a snackbar.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.model.entity.TabEntity;
import me.work.pay.congmingpay.mvp.ui.adapter.ViewPagerAdapter;
import me.work.pay.congmingpay.mvp.ui.fragment.RegStudentItemFragment;

/**
 * 作用：报名学生. A page of RegStudentItemFragment for each order status: 1 未支付, 2 已支付, 3 进行中, 4 已完成.
 */
@Route(path = "/app/RegStudentActivity")
public class RegStudentActivity extends BaseActivity implements IView {

    /**
     * The order of these titles sets each tab's status number: the title at index i pairs with
     * status i + 1. Reordering them changes which orders each tab lists.
     */
    private static final String[] TITLES = {"未支付", "已支付", "进行中", "已完成"};

    @BindView(R.id.tabMode)
    CommonTabLayout mTabMode;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reg_student;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("报名学生");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // A single pass keeps tabs and fragments aligned by index. Both listeners below rely on
        // that when they pass a position from one widget to the other.
        for (int i = 0; i < TITLES.length; i++) {
            tabs.add(new TabEntity(TITLES[i]));
            fragments.add(RegStudentItemFragment.newInstance(i + 1));
        }
        mTabMode.setTabData(tabs);
        ViewPagerAdapter<Fragment> adapter = new ViewPagerAdapter<>(getSupportFragmentManager());
        adapter.setFragments(fragments);
        // A tab tap moves the pager to the same index. Reselecting the current tab does nothing.
        mTabMode.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Without this listener, a swipe would change the page but leave the old tab highlighted.
        mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabMode.setCurrentTab(position);
            }
        });
        // The adapter is set after the tab data and both listeners are in place, so the pager
        // starts on page 0 with a matching strip.
        mViewpager.setAdapter(adapter);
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
}
