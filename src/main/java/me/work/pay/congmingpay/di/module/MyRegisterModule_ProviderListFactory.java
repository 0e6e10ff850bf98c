/*
 * Exposes MyRegisterModule.providerList() as a factory with no inputs, so each get() or
 * proxyProviderList() call returns a new, empty ArrayList, and the null check cannot fail.
 */
package me.work.pay.congmingpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;

public final class MyRegisterModule_ProviderListFactory
    implements Factory<List<MyRegisterItemData.ListBean>> {
  /**
   * The factory holds no state, so every create() call returns this one instance.
   */
  private static final MyRegisterModule_ProviderListFactory INSTANCE =
      new MyRegisterModule_ProviderListFactory();

  @Override
  public List<MyRegisterItemData.ListBean> get() {
    return Preconditions.checkNotNull(
        MyRegisterModule.providerList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyRegisterModule_ProviderListFactory create() {
    return INSTANCE;
  }

  public static List<MyRegisterItemData.ListBean> proxyProviderList() {
    return Preconditions.checkNotNull(
        MyRegisterModule.providerList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
