/*
 * Supplies a List<SonListData.SonListBean> from SonListModule.provideList(). Every create() call
 * returns the same factory. get() and proxyProvideList() each call provideList() again and keep
 * nothing between calls.
 */
package me.work.pay.congmingpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.SonListData;

public final class SonListModule_ProvideListFactory
    implements Factory<List<SonListData.SonListBean>> {
  /**
   * The factory has no fields, so one static instance serves every create() caller.
   */
  private static final SonListModule_ProvideListFactory INSTANCE =
      new SonListModule_ProvideListFactory();

  @Override
  public List<SonListData.SonListBean> get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if provideList()
    // returns null, so callers never get null back.
    return Preconditions.checkNotNull(
        SonListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SonListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<SonListData.SonListBean> proxyProvideList() {
    return Preconditions.checkNotNull(
        SonListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
