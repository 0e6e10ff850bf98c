/*
 * Builds the FavServerData list adapter for injection by passing a list to
 * MyFavoriteModule.provideServerAdapter: get() takes the list from listsProvider, and
 * proxyProvideServerAdapter takes it as an argument.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.FavServerData;

public final class MyFavoriteModule_ProvideServerAdapterFactory
    implements Factory<BaseQuickAdapter<FavServerData, BaseViewHolder>> {
  /**
   * The factory caches nothing, so each get() asks this provider for the list again and builds a
   * new adapter around it.
   */
  private final Provider<List<FavServerData>> listsProvider;

  public MyFavoriteModule_ProvideServerAdapterFactory(
      Provider<List<FavServerData>> listsProvider) {
    this.listsProvider = listsProvider;
  }

  @Override
  public BaseQuickAdapter<FavServerData, BaseViewHolder> get() {
    // Preconditions.checkNotNull turns a null result from the module method into a
    // NullPointerException with this message instead of letting null reach the caller.
    return Preconditions.checkNotNull(
        MyFavoriteModule.provideServerAdapter(listsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the provider; fetching the list and building the adapter wait until get().
   */
  public static MyFavoriteModule_ProvideServerAdapterFactory create(
      Provider<List<FavServerData>> listsProvider) {
    return new MyFavoriteModule_ProvideServerAdapterFactory(listsProvider);
  }

  public static BaseQuickAdapter<FavServerData, BaseViewHolder> proxyProvideServerAdapter(
      List<FavServerData> lists) {
    // Same null check as get(), for callers that already hold the list.
    return Preconditions.checkNotNull(
        MyFavoriteModule.provideServerAdapter(lists),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
