/*
 * Hands out empty GroupData lists. The factory holds no state, so create() returns the one shared
 * INSTANCE every time.
 */
package me.work.pay.congmingpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.GroupData;

public final class GroupListModule_ProvideListFactory implements Factory<List<GroupData>> {
  private static final GroupListModule_ProvideListFactory INSTANCE =
      new GroupListModule_ProvideListFactory();

  @Override
  public List<GroupData> get() {
    return Preconditions.checkNotNull(
        GroupListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<GroupData> proxyProvideList() {
    return Preconditions.checkNotNull(
        GroupListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
