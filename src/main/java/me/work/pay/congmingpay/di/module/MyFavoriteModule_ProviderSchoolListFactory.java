/*
 * Exposes MyFavoriteModule.providerSchoolList() as a factory with no inputs; get() and
 * proxyProviderSchoolList both call the module method on each call and throw a
 * NullPointerException if it returns null.
 */
package me.work.pay.congmingpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

public final class MyFavoriteModule_ProviderSchoolListFactory implements Factory<List<SchoolData>> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final MyFavoriteModule_ProviderSchoolListFactory INSTANCE =
      new MyFavoriteModule_ProviderSchoolListFactory();

  @Override
  public List<SchoolData> get() {
    return Preconditions.checkNotNull(
        MyFavoriteModule.providerSchoolList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyFavoriteModule_ProviderSchoolListFactory create() {
    return INSTANCE;
  }

  public static List<SchoolData> proxyProviderSchoolList() {
    return Preconditions.checkNotNull(
        MyFavoriteModule.providerSchoolList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
