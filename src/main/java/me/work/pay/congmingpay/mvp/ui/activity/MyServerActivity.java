/*
 * Builds four status pages of service orders and holds showPages, the tab-and-pager helper that
 * the other tabbed screens in this package call. The helper makes a pager adapter from the
 * fragment manager of the pager's own activity. It links tab taps and page swipes in both
 * directions and opens the requested page after clamping it to a valid index. This screen builds
 * no component and injects nothing.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.model.entity.TabEntity;
import me.work.pay.congmingpay.mvp.ui.adapter.ViewPagerAdapter;
import me.work.pay.congmingpay.mvp.ui.fragment.MyServerFragment;

/**
 * 我的服务: the user's service orders, one page per order status (1 unpaid, 2 in service, 3 to comment,
 * 4 done). The int extra "position" picks the page shown first (ConfirmOrderActivity sends 1 after a
 * payment).
 */
@Route(path = "/app/MyServerActivity")
public class MyServerActivity extends BaseActivity<IPresenter> {

    private static final String[] TITLES = {"待支付", "服务中", "待评价", "已完成"};

    @BindView(R.id.tabMode)
    CommonTabLayout tabMode;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_server;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的服务");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            tabs.add(new TabEntity(TITLES[i]));
            // Status numbers start at 1, so page i gets status i + 1.
            fragments.add(MyServerFragment.newInstance(i + 1));
        }
        showPages(tabMode, viewpager, tabs, fragments, getIntent().getIntExtra("position", 0));
    }

    /**
     * Ties the tabs to the pager (a tap turns the page, a swipe moves the tab) and shows page
     * {@code position} first.
     */
    static void showPages(CommonTabLayout tabMode, ViewPager viewpager, ArrayList<CustomTabEntity> tabs,
                          ArrayList<BaseFragment> fragments, int position) {
        // The pager's context must be a FragmentActivity or the cast throws; using that activity's
        // manager ties the pages to the activity.
        ViewPagerAdapter<BaseFragment> adapter = new ViewPagerAdapter<>(
                ((android.support.v4.app.FragmentActivity) viewpager.getContext()).getSupportFragmentManager());
        adapter.setFragments(fragments);
        // Tabs and fragments are matched only by index, so callers pass lists of equal length.
        tabMode.setTabData(tabs);
        tabMode.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Turning the page in turn fires onPageSelected, which selects the same tab again.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabMode.setCurrentTab(position);
            }
        });
        viewpager.setAdapter(adapter);
        // Clamps into 0..size-1: position 6 with four pages gives 3 and -2 gives 0. With an empty
        // list, size-1 is -1 and the result is still 0.
        int first = Math.max(0, Math.min(position, fragments.size() - 1));
        // false skips the scroll animation. The tab is also set directly, because the page
        // listener is not called when the item does not change, as when first is 0.
        viewpager.setCurrentItem(first, false);
        tabMode.setCurrentTab(first);
    }
}
