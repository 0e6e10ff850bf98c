/*
 * Hosts the three bottom tabs for ordinary users and is also the view of SystemSetPresenter.
 * initData gathers the three fragments, reusing any that the fragment manager kept under the tag
 * main_tab_<index> after recreation. A RadioGroup listener maps the checked button's child index
 * to a fragment, and showTab hides the previous fragment and shows or adds the new one. A version
 * check is started after the first button is selected, and its result arrives in showUpdateDialog.
 * The static field main holds the last instance to run initData.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerMainComponent;
import me.work.pay.congmingpay.mvp.contract.MainContract;
import me.work.pay.congmingpay.mvp.contract.SystemSetContract;
import me.work.pay.congmingpay.mvp.presenter.MainPresenter;
import me.work.pay.congmingpay.mvp.presenter.SystemSetPresenter;
import me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment;
import me.work.pay.congmingpay.mvp.ui.fragment.FragMainFragment;
import me.work.pay.congmingpay.mvp.ui.fragment.FragUserFragment;

/**
 * The tab host for ordinary users: each tab button shows its fragment. Like HomeActivity, it is also
 * the view of SystemSetPresenter for the silent version check.
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, SystemSetContract.View {

    /**
     * Set to this instance in initData; nothing in this class resets it.
     */
    public static MainActivity main;

    /**
     * Injected by the same component, which receives this activity twice, through view and view2,
     * once for each contract.
     */
    @Inject
    SystemSetPresenter systemSetPresenter;
    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;

    /**
     * Tag prefix for the tab fragments; with the index it gives, for example, main_tab_1, the key
     * restoredTab looks up after recreation.
     */
    private static final String TAB_TAG = "main_tab_";

    private final List<Fragment> mFragments = new ArrayList<>();
    private Fragment mShowing;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .view2(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        main = this;
        // The order of this list must match the order of the RadioGroup's children, because
        // showTab uses the child index as the list index.
        mFragments.add(restoredTab(0, FragMainFragment.newInstance()));
        mFragments.add(restoredTab(1, ChatListFragment.newInstance()));
        mFragments.add(restoredTab(2, FragUserFragment.newInstance()));
        // Each tab button must be a direct child of the group, since its child index picks the
        // fragment.
        mRgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        // Selects the first button; showTab runs from the listener whenever the checked id
        // changes.
        mRgTab.check(mRgTab.getChildAt(0).getId());
        // Any newer version that is found comes back through showUpdateDialog.
        systemSetPresenter.appVersion(false);
    }

    /**
     * Returns the fragment the manager still holds under this index's tag, dropping the freshly
     * created one, or returns the new one when none is held. A restored fragment is hidden at once
     * so that only the one showTab picks is visible.
     */
    private Fragment restoredTab(int index, Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_TAG + index);
        if (restored == null) {
            return created;
        }
        // The commit runs synchronously, so the hide is done before showTab's first transaction,
        // and it does not throw if state was already saved.
        getSupportFragmentManager().beginTransaction().hide(restored).commitNowAllowingStateLoss();
        return restored;
    }

    private void showTab(int index) {
        Fragment fragment = mFragments.get(index);
        // Reselecting the visible tab does nothing.
        if (fragment == mShowing) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mShowing != null) {
            transaction.hide(mShowing);
        }
        // Each fragment is added, with its tag, only the first time; later switches just show and
        // hide, so every fragment keeps its state.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment, TAB_TAG + index);
        }
        transaction.commitNowAllowingStateLoss();
        // Hiding and showing do not change the visible hint, so it is set after the commit: true
        // for the new fragment and false for the old one.
        fragment.setUserVisibleHint(true);
        if (mShowing != null) {
            mShowing.setUserVisibleHint(false);
        }
        mShowing = fragment;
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

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * As in HomeActivity: no dialog, the download starts as soon as a newer version's URL arrives.
     */
    @Override
    public void showUpdateDialog(String url) {
        systemSetPresenter.download(url);
    }
}
