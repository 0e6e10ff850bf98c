/*
 * Supplies the SonListModule adapter through Dagger's Factory interface. get() pulls the current
 * list from its provider, passes it to SonListModule.provideAdapter, and throws
 * NullPointerException with the given message if the result is null. create() wraps the provider,
 * and proxyProvideAdapter() does the same construction with a list the caller already holds.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.SonListData;

public final class SonListModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>> {
  /**
   * The source of the list the adapter renders. It is queried on every get().
   */
  private final Provider<List<SonListData.SonListBean>> listsProvider;

  public SonListModule_ProvideAdapterFactory(Provider<List<SonListData.SonListBean>> listsProvider) {
    this.listsProvider = listsProvider;
  }

  @Override
  public BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder> get() {
    // Nothing is cached here, so each call produces a new adapter bound to whatever list the
    // provider returns.
    return Preconditions.checkNotNull(
        SonListModule.provideAdapter(listsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SonListModule_ProvideAdapterFactory create(
      Provider<List<SonListData.SonListBean>> listsProvider) {
    return new SonListModule_ProvideAdapterFactory(listsProvider);
  }

  /**
   * Skips the provider but keeps the same non-null check as get().
   */
  public static BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder> proxyProvideAdapter(
      List<SonListData.SonListBean> lists) {
    return Preconditions.checkNotNull(
        SonListModule.provideAdapter(lists),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
