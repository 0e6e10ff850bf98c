/*
 * Builds the LeasonData list adapter for injection by passing a list to
 * MyFavoriteModule.provideVideoAdapter: get() takes the list from listsProvider, and
 * proxyProvideVideoAdapter takes it as an argument.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.LeasonData;

public final class MyFavoriteModule_ProvideVideoAdapterFactory
    implements Factory<BaseQuickAdapter<LeasonData, BaseViewHolder>> {
  /**
   * Nothing is cached here: each get() asks this provider for the list again and builds a new
   * adapter around it.
   */
  private final Provider<List<LeasonData>> listsProvider;

  public MyFavoriteModule_ProvideVideoAdapterFactory(
      Provider<List<LeasonData>> listsProvider) {
    this.listsProvider = listsProvider;
  }

  @Override
  public BaseQuickAdapter<LeasonData, BaseViewHolder> get() {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message rather than returning null.
    return Preconditions.checkNotNull(
        MyFavoriteModule.provideVideoAdapter(listsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the provider; fetching the list and building the adapter wait until get().
   */
  public static MyFavoriteModule_ProvideVideoAdapterFactory create(
      Provider<List<LeasonData>> listsProvider) {
    return new MyFavoriteModule_ProvideVideoAdapterFactory(listsProvider);
  }

  public static BaseQuickAdapter<LeasonData, BaseViewHolder> proxyProvideVideoAdapter(
      List<LeasonData> lists) {
    // Same null check as get(), for callers that already hold the list.
    return Preconditions.checkNotNull(
        MyFavoriteModule.provideVideoAdapter(lists),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
