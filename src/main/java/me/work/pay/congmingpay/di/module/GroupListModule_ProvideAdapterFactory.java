/*
 * Builds the group list adapter on demand. get() pulls a list from the stored provider and passes
 * it to GroupListModule.provideAdapter, while proxyProvideAdapter does the same with a list passed
 * in directly. Both paths reject a null result with a NullPointerException carrying the message
 * shown.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.GroupData;
import me.work.pay.congmingpay.mvp.ui.holder.AutoBaseViewHolder;

public final class GroupListModule_ProvideAdapterFactory
    implements Factory<BaseQuickAdapter<GroupData, AutoBaseViewHolder>> {
  private final Provider<List<GroupData>> listsProvider;

  public GroupListModule_ProvideAdapterFactory(Provider<List<GroupData>> listsProvider) {
    this.listsProvider = listsProvider;
  }

  @Override
  public BaseQuickAdapter<GroupData, AutoBaseViewHolder> get() {
    return Preconditions.checkNotNull(
        GroupListModule.provideAdapter(listsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupListModule_ProvideAdapterFactory create(
      Provider<List<GroupData>> listsProvider) {
    return new GroupListModule_ProvideAdapterFactory(listsProvider);
  }

  public static BaseQuickAdapter<GroupData, AutoBaseViewHolder> proxyProvideAdapter(
      List<GroupData> lists) {
    return Preconditions.checkNotNull(
        GroupListModule.provideAdapter(lists),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
