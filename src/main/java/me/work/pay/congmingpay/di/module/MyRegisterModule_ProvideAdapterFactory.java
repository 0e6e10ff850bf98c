/*
 * Supplies the registration-list adapter by calling MyRegisterModule.provideAdapter with the list
 * and the screen's view: get() resolves both from providers, and proxyProvideAdapter takes them as
 * arguments, with a null result raising a NullPointerException on both paths.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.contract.MyRegisterContract;
import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;

public final class MyRegisterModule_ProvideAdapterFactory
    implements Factory<BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>> {
  /**
   * Neither provider's result is cached here; each get() resolves the list and then the view again
   * and builds a new adapter.
   */
  private final Provider<List<MyRegisterItemData.ListBean>> listsProvider;

  /**
   * The view resolved here is captured by the adapter, which calls getStatus() on it each time a
   * row is bound.
   */
  private final Provider<MyRegisterContract.View> viewProvider;

  public MyRegisterModule_ProvideAdapterFactory(
      Provider<List<MyRegisterItemData.ListBean>> listsProvider,
      Provider<MyRegisterContract.View> viewProvider) {
    this.listsProvider = listsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder> get() {
    // Argument order matches the module method: list first, then view. Preconditions.checkNotNull
    // throws with this message if the method returns null.
    return Preconditions.checkNotNull(
        MyRegisterModule.provideAdapter(listsProvider.get(), viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() runs.
   */
  public static MyRegisterModule_ProvideAdapterFactory create(
      Provider<List<MyRegisterItemData.ListBean>> listsProvider,
      Provider<MyRegisterContract.View> viewProvider) {
    return new MyRegisterModule_ProvideAdapterFactory(listsProvider, viewProvider);
  }

  public static BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder> proxyProvideAdapter(
      List<MyRegisterItemData.ListBean> lists, MyRegisterContract.View view) {
    // Same construction and null check as get(), for callers that already hold the list and view.
    return Preconditions.checkNotNull(
        MyRegisterModule.provideAdapter(lists, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
