/*
 * Supplies the MyServerModule adapter through Dagger's Factory interface. get() pulls a list and a
 * view from their providers at that moment, passes them to MyServerModule.provideAdapter, and
 * throws NullPointerException with the given message if the result is null. create() only wraps
 * the two providers. proxyProvideAdapter() makes the same call with instances the caller already
 * has.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.contract.MyServerContract;
import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;

public final class MyServerModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder>> {
  /**
   * The source of the list the adapter renders. It is queried on every get(), not in the
   * constructor.
   */
  private final Provider<List<MyServerItemData.ListBean>> listsProvider;

  /**
   * The source of the view whose getStatus() drives the row buttons.
   */
  private final Provider<MyServerContract.View> viewProvider;

  public MyServerModule_ProvideAdapterFactory(
      Provider<List<MyServerItemData.ListBean>> listsProvider, Provider<MyServerContract.View> viewProvider) {
    this.listsProvider = listsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder> get() {
    // The factory keeps no instance, so each call builds a new adapter. Any reuse within the
    // activity scope has to come from whatever wraps this factory.
    return Preconditions.checkNotNull(
        MyServerModule.provideAdapter(listsProvider.get(), viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyServerModule_ProvideAdapterFactory create(
      Provider<List<MyServerItemData.ListBean>> listsProvider, Provider<MyServerContract.View> viewProvider) {
    return new MyServerModule_ProvideAdapterFactory(listsProvider, viewProvider);
  }

  /**
   * Takes the list and the view directly, skipping the providers, but keeps the same non-null
   * check.
   */
  public static BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder> proxyProvideAdapter(
      List<MyServerItemData.ListBean> lists, MyServerContract.View view) {
    return Preconditions.checkNotNull(
        MyServerModule.provideAdapter(lists, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
