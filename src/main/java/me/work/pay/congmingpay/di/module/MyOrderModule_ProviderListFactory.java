/*
 * Exposes MyOrderModule.providerList() as a factory with no inputs, so each get() or
 * proxyProviderList() call returns a new, empty ArrayList, and the null check cannot fail.
 */
package me.work.pay.congmingpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.MyOrderData;

public final class MyOrderModule_ProviderListFactory implements Factory<List<MyOrderData.OrderListBean>> {
  /**
   * The factory holds no state, so every create() call returns this one instance.
   */
  private static final MyOrderModule_ProviderListFactory INSTANCE =
      new MyOrderModule_ProviderListFactory();

  @Override
  public List<MyOrderData.OrderListBean> get() {
    return Preconditions.checkNotNull(
        MyOrderModule.providerList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrderModule_ProviderListFactory create() {
    return INSTANCE;
  }

  public static List<MyOrderData.OrderListBean> proxyProviderList() {
    return Preconditions.checkNotNull(
        MyOrderModule.providerList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
