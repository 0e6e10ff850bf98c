/*
 * Shows a two-page transaction history. initData builds one tab entry and one FragJiaoYiFragment
 * per title, giving each fragment its title's index as argument. It passes both lists to
 * MyServerActivity.showPages, which ties the tab strip to the pager and opens page 0. Messages
 * from the presenter appear as short toasts.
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
import me.work.pay.congmingpay.di.component.DaggerJiaoYiComponent;
import me.work.pay.congmingpay.mvp.contract.JiaoYiContract;
import me.work.pay.congmingpay.mvp.model.entity.TabEntity;
import me.work.pay.congmingpay.mvp.presenter.JiaoYiPresenter;
import me.work.pay.congmingpay.mvp.ui.fragment.FragJiaoYiFragment;

/**
 * 交易记录: the points earned (FragJiaoYiFragment type 0, user.integralhistory) and the withdrawals
 * (type 1, user.withdrawalhistory).
 */
@Route(path = "/app/JiaoYiActivity")
public class JiaoYiActivity extends BaseActivity<JiaoYiPresenter> implements JiaoYiContract.View {

    /**
     * The order of the titles fixes the type given to each page, so reordering them changes which
     * list each tab shows.
     */
    private static final String[] TITLES = {"积分记录", "提现记录"};

    @BindView(R.id.tabMode)
    CommonTabLayout tabMode;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerJiaoYiComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_jiao_yi;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("交易记录");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Tab i and fragment i are added in the same pass, so the two lists stay equal in length
        // and in step; showPages pairs them only by index.
        for (int i = 0; i < TITLES.length; i++) {
            tabs.add(new TabEntity(TITLES[i]));
            fragments.add(FragJiaoYiFragment.newInstance(i));
        }
        // The first page always opens; this screen reads no position extra.
        MyServerActivity.showPages(tabMode, viewpager, tabs, fragments, 0);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
