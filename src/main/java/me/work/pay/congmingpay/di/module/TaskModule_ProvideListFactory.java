/*
 * Supplies the task list from TaskModule.provideList(), which returns a new empty ArrayList on
 * each call. Every create() call returns one stateless static instance. get() and
 * proxyProvideList() both throw a NullPointerException if the result is null.
 */
package me.work.pay.congmingpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.TaskListBean;

public final class TaskModule_ProvideListFactory implements Factory<List<TaskListBean>> {
  private static final TaskModule_ProvideListFactory INSTANCE = new TaskModule_ProvideListFactory();

  @Override
  public List<TaskListBean> get() {
    return Preconditions.checkNotNull(
        TaskModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<TaskListBean> proxyProvideList() {
    return Preconditions.checkNotNull(
        TaskModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
