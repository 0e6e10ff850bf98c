/*
 * Fills three members of a MyOrderActivity: its presenter, a quick adapter for order list rows and
 * a RecyclerView layout manager. The constructor stores one provider per member. injectMembers
 * pulls one value from each provider in that order and stores it. The presenter goes through
 * BaseActivity_MembersInjector, and the other two go through the static helpers here.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.MyOrderData;
import me.work.pay.congmingpay.mvp.presenter.MyOrderPresenter;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<MyOrderPresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public MyOrderActivity_MembersInjector(Provider<MyOrderPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MyOrderActivity> create(
      Provider<MyOrderPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    // Static factory equivalent to the constructor; arguments must keep the presenter, adapter,
    // layout-manager order.
    return new MyOrderActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    // Each call takes a fresh get() from every provider, so injecting twice may replace all three
    // members.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must stay non-private and MyOrderActivity must stay in
   * this package.
   */
  public static void injectMAdapter(
      MyOrderActivity instance, BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Same direct field write as injectMAdapter, with the same rule that the field stay visible
   * within this package.
   */
  public static void injectMLayoutManager(
      MyOrderActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
