/*
 * Exposes MyFavoriteModule.providerServerList() as a factory with no inputs; get() and
 * proxyProviderServerList both call the module method on each call and throw a
 * NullPointerException if it returns null.
 */
package me.work.pay.congmingpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.FavServerData;

public final class MyFavoriteModule_ProviderServerListFactory
    implements Factory<List<FavServerData>> {
  /**
   * The factory holds no state, so one shared instance is handed out by every create() call.
   */
  private static final MyFavoriteModule_ProviderServerListFactory INSTANCE =
      new MyFavoriteModule_ProviderServerListFactory();

  @Override
  public List<FavServerData> get() {
    return Preconditions.checkNotNull(
        MyFavoriteModule.providerServerList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyFavoriteModule_ProviderServerListFactory create() {
    return INSTANCE;
  }

  public static List<FavServerData> proxyProviderServerList() {
    return Preconditions.checkNotNull(
        MyFavoriteModule.providerServerList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
