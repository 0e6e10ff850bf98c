/*
 * Supplies the order-list adapter by calling MyOrderModule.provideAdapter with the order list and
 * the screen's view: get() resolves both from providers, and proxyProvideAdapter takes them as
 * arguments, with a null result raising a NullPointerException on both paths.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.contract.MyOrderContract;
import me.work.pay.congmingpay.mvp.model.entity.MyOrderData;

public final class MyOrderModule_ProvideAdapterFactory
    implements Factory<BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>> {
  /**
   * Neither provider's result is cached here; each get() resolves the list and then the view again
   * before it calls the module method.
   */
  private final Provider<List<MyOrderData.OrderListBean>> listsProvider;

  private final Provider<MyOrderContract.View> viewProvider;

  public MyOrderModule_ProvideAdapterFactory(
      Provider<List<MyOrderData.OrderListBean>> listsProvider,
      Provider<MyOrderContract.View> viewProvider) {
    this.listsProvider = listsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder> get() {
    // Argument order matches the module method: list first, then view. Preconditions.checkNotNull
    // throws with this message if the method returns null.
    return Preconditions.checkNotNull(
        MyOrderModule.provideAdapter(listsProvider.get(), viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() runs.
   */
  public static MyOrderModule_ProvideAdapterFactory create(
      Provider<List<MyOrderData.OrderListBean>> listsProvider,
      Provider<MyOrderContract.View> viewProvider) {
    return new MyOrderModule_ProvideAdapterFactory(listsProvider, viewProvider);
  }

  /**
   * Same construction and null check as get(), for callers that already hold the list and view.
   */
  public static BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder> proxyProvideAdapter(
      List<MyOrderData.OrderListBean> lists, MyOrderContract.View view) {
    return Preconditions.checkNotNull(
        MyOrderModule.provideAdapter(lists, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
