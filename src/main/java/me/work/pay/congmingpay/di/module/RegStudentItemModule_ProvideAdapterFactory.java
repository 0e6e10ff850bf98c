/*
 * Supplies the RegStudentItemModule adapter through Dagger's Factory interface. get() takes the
 * current list from its provider, hands it to RegStudentItemModule.provideAdapter, and throws
 * NullPointerException with the given message if the result is null. create() wraps the provider,
 * and proxyProvideAdapter() skips the provider and uses a list passed in directly.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;

public final class RegStudentItemModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>> {
  /**
   * The source of the list the adapter renders. It is read on each get().
   */
  private final Provider<List<RegStudentItemData.SonEnlistListBean>> listsProvider;

  public RegStudentItemModule_ProvideAdapterFactory(Provider<List<RegStudentItemData.SonEnlistListBean>> listsProvider) {
    this.listsProvider = listsProvider;
  }

  @Override
  public BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder> get() {
    // The factory caches nothing, so each get() returns a new adapter.
    return Preconditions.checkNotNull(
        RegStudentItemModule.provideAdapter(listsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegStudentItemModule_ProvideAdapterFactory create(
      Provider<List<RegStudentItemData.SonEnlistListBean>> listsProvider) {
    return new RegStudentItemModule_ProvideAdapterFactory(listsProvider);
  }

  /**
   * Same construction and null check as get(), but with a list the caller supplies.
   */
  public static BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>
      proxyProvideAdapter(List<RegStudentItemData.SonEnlistListBean> lists) {
    return Preconditions.checkNotNull(
        RegStudentItemModule.provideAdapter(lists),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
