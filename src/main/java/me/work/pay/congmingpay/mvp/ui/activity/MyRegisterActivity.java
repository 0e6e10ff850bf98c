/*
 * Builds four status pages of sign-up orders and has MyServerActivity.showPages link them to the
 * tab strip. The screen builds no Dagger component, so nothing on it is injected. The starting
 * page comes from the intent.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.model.entity.TabEntity;
import me.work.pay.congmingpay.mvp.ui.adapter.ViewPagerAdapter;
import me.work.pay.congmingpay.mvp.ui.fragment.MyRegisterFragment;

/**
 * 我的报名: the user's school sign-up orders, one page per order status (1 unpaid, 2 paid and under
 * application, 3 in progress, 4 done). The int extra "position" picks the page shown first.
 */
@Route(path = "/app/MyRegisterActivity")
public class MyRegisterActivity extends BaseActivity<IPresenter> {

    private static final String[] TITLES = {"未支付", "已支付", "进行中", "已完成"};

    @BindView(R.id.tabMode)
    CommonTabLayout tabMode;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * No component is built here, so no presenter is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的报名");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            tabs.add(new TabEntity(TITLES[i]));
            // Page i gets status i + 1, so page 0 shows status 1 and page 3 shows status 4.
            fragments.add(MyRegisterFragment.newInstance(i + 1));
        }
        // A missing extra means page 0; showPages clamps other values into 0 to 3, so 7 opens page
        // 3.
        MyServerActivity.showPages(tabMode, viewpager, tabs, fragments, getIntent().getIntExtra("position", 0));
    }
}
