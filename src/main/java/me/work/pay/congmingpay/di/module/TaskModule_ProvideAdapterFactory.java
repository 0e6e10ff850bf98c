/*
 * Builds the task adapter. It pulls a list from listsProvider and passes it to
 * TaskModule.provideAdapter. proxyProvideAdapter does the same with a list the caller already
 * holds. Both throw a NullPointerException if provideAdapter returns null.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.TaskListBean;

public final class TaskModule_ProvideAdapterFactory
    implements Factory<BaseQuickAdapter<TaskListBean, BaseViewHolder>> {
  /**
   * Read again on every get(). A scoped provider returns the same list each time, so the adapter
   * is backed by the shared list and not a copy.
   */
  private final Provider<List<TaskListBean>> listsProvider;

  public TaskModule_ProvideAdapterFactory(Provider<List<TaskListBean>> listsProvider) {
    this.listsProvider = listsProvider;
  }

  @Override
  public BaseQuickAdapter<TaskListBean, BaseViewHolder> get() {
    return Preconditions.checkNotNull(
        TaskModule.provideAdapter(listsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This factory holds a provider, so unlike the list factories each create() call makes a new
   * instance.
   */
  public static TaskModule_ProvideAdapterFactory create(
      Provider<List<TaskListBean>> listsProvider) {
    return new TaskModule_ProvideAdapterFactory(listsProvider);
  }

  public static BaseQuickAdapter<TaskListBean, BaseViewHolder> proxyProvideAdapter(
      List<TaskListBean> lists) {
    return Preconditions.checkNotNull(
        TaskModule.provideAdapter(lists),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
