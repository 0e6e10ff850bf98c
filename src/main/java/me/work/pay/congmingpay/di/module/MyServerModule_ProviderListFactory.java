/*
 * Hands out MyServerModule.providerList() results through Dagger's Factory interface. Because the
 * factory has no state, create() always returns the one shared INSTANCE. get() and
 * proxyProviderList() each return a new empty list that has passed the non-null check.
 */
package me.work.pay.congmingpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;

public final class MyServerModule_ProviderListFactory implements Factory<List<MyServerItemData.ListBean>> {
  /**
   * A single instance is enough because the factory holds no fields.
   */
  private static final MyServerModule_ProviderListFactory INSTANCE =
      new MyServerModule_ProviderListFactory();

  @Override
  public List<MyServerItemData.ListBean> get() {
    return Preconditions.checkNotNull(
        MyServerModule.providerList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyServerModule_ProviderListFactory create() {
    return INSTANCE;
  }

  public static List<MyServerItemData.ListBean> proxyProviderList() {
    return Preconditions.checkNotNull(
        MyServerModule.providerList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
