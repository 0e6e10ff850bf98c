/*
 * Hands out RegStudentItemModule.provideList() results through Dagger's Factory interface.
 * create() always returns the shared stateless INSTANCE. get() and proxyProvideList() each return
 * a new empty list after the non-null check, so any sharing of one list has to come from the
 * caller's scoping.
 */
package me.work.pay.congmingpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;

public final class RegStudentItemModule_ProvideListFactory implements Factory<List<RegStudentItemData.SonEnlistListBean>> {
  /**
   * Created once when the class loads. It is safe to share because the factory has no fields.
   */
  private static final RegStudentItemModule_ProvideListFactory INSTANCE =
      new RegStudentItemModule_ProvideListFactory();

  @Override
  public List<RegStudentItemData.SonEnlistListBean> get() {
    return Preconditions.checkNotNull(
        RegStudentItemModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegStudentItemModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<RegStudentItemData.SonEnlistListBean> proxyProvideList() {
    return Preconditions.checkNotNull(
        RegStudentItemModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
