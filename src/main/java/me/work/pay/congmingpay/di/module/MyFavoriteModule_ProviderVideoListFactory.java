/*
 * Exposes MyFavoriteModule.providerVideoList() as a factory with no inputs; get() and
 * proxyProviderVideoList both call the module method on each call and throw a NullPointerException
 * if it returns null.
 */
package me.work.pay.congmingpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.LeasonData;

public final class MyFavoriteModule_ProviderVideoListFactory implements Factory<List<LeasonData>> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final MyFavoriteModule_ProviderVideoListFactory INSTANCE =
      new MyFavoriteModule_ProviderVideoListFactory();

  @Override
  public List<LeasonData> get() {
    return Preconditions.checkNotNull(
        MyFavoriteModule.providerVideoList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyFavoriteModule_ProviderVideoListFactory create() {
    return INSTANCE;
  }

  public static List<LeasonData> proxyProviderVideoList() {
    return Preconditions.checkNotNull(
        MyFavoriteModule.providerVideoList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
