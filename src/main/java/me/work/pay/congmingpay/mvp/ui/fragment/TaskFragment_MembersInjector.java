/*
 * Fills a task fragment's two injected fields, the presenter and the list adapter, from the
 * providers captured at construction. injectMembers sets the presenter through the base fragment's
 * injector. It then sets the adapter with this class's own static helper.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.TaskListBean;
import me.work.pay.congmingpay.mvp.presenter.TaskPresenter;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter<TaskListBean, BaseViewHolder>> mAdapterProvider;

  public TaskFragment_MembersInjector(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<TaskListBean, BaseViewHolder>> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TaskFragment> create(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<TaskListBean, BaseViewHolder>> mAdapterProvider) {
    return new TaskFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // The presenter is set first and the adapter second. Each call fetches one new value from each
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the fragment's package.
   */
  public static void injectMAdapter(
      TaskFragment instance, BaseQuickAdapter<TaskListBean, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
