/*
 * Fills the injected fields of GroupListActivity: the presenter is set through the base activity's
 * injector, and the adapter and list are written straight into its package-visible fields. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * how the providers are scoped.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.GroupData;
import me.work.pay.congmingpay.mvp.presenter.GroupListPresenter;
import me.work.pay.congmingpay.mvp.ui.holder.AutoBaseViewHolder;

public final class GroupListActivity_MembersInjector implements MembersInjector<GroupListActivity> {
  private final Provider<GroupListPresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter<GroupData, AutoBaseViewHolder>> mAdapterProvider;

  private final Provider<List<GroupData>> mListProvider;

  public GroupListActivity_MembersInjector(
      Provider<GroupListPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<GroupData, AutoBaseViewHolder>> mAdapterProvider,
      Provider<List<GroupData>> mListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<GroupListActivity> create(
      Provider<GroupListPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<GroupData, AutoBaseViewHolder>> mAdapterProvider,
      Provider<List<GroupData>> mListProvider) {
    return new GroupListActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(GroupListActivity instance) {
    // The presenter is set first, then the adapter, then the list; no field is read during
    // injection, so the order only fixes when each provider is asked.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * These static setters let a component inject a single field without building an injector, and
   * they assign the activity's package-private fields directly.
   */
  public static void injectMAdapter(GroupListActivity instance,
      BaseQuickAdapter<GroupData, AutoBaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(GroupListActivity instance, List<GroupData> mList) {
    instance.mList = mList;
  }
}
