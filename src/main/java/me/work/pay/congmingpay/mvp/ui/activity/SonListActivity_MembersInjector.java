/*
 * Dagger member injector for SonListActivity that fills four fields from four providers. It sets
 * the presenter through the base-activity injector, then the list adapter, the list of SonListBean
 * items and the RecyclerView layout manager. Each injectMembers call fetches one value from each
 * provider, in that order, and writes it into the activity.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.SonListData;
import me.work.pay.congmingpay.mvp.presenter.SonListPresenter;

public final class SonListActivity_MembersInjector implements MembersInjector<SonListActivity> {
  private final Provider<SonListPresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>> mAdapterProvider;

  private final Provider<List<SonListData.SonListBean>> mListProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public SonListActivity_MembersInjector(
      Provider<SonListPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>> mAdapterProvider,
      Provider<List<SonListData.SonListBean>> mListProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SonListActivity> create(
      Provider<SonListPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>> mAdapterProvider,
      Provider<List<SonListData.SonListBean>> mListProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new SonListActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mListProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SonListActivity instance) {
    // mPresenter lives on BaseActivity, so it goes through that class's injector rather than a
    // local setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These static setters assign the activity's fields directly. That works only because the fields
   * are not private and this class shares SonListActivity's package. Each setter can also be
   * called on its own to set a single field.
   */
  public static void injectMAdapter(SonListActivity instance,
      BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(SonListActivity instance, List<SonListData.SonListBean> mList) {
    instance.mList = mList;
  }

  public static void injectMLayoutManager(SonListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
