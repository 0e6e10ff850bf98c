/*
 * Performs field injection for RegStudentItemFragment. It keeps a presenter provider and a
 * provider of an adapter whose rows are RegStudentItemData.SonEnlistListBean. injectMembers sets
 * the presenter through the shared base-fragment injector and then writes the adapter with
 * injectMAdapter, which assigns the fragment's mAdapter field directly and so relies on that field
 * being accessible in this package.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;
import me.work.pay.congmingpay.mvp.presenter.RegStudentItemPresenter;

public final class RegStudentItemFragment_MembersInjector
    implements MembersInjector<RegStudentItemFragment> {
  private final Provider<RegStudentItemPresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>> mAdapterProvider;

  public RegStudentItemFragment_MembersInjector(
      Provider<RegStudentItemPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RegStudentItemFragment> create(
      Provider<RegStudentItemPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>> mAdapterProvider) {
    // Only stores the providers; no value is requested until injectMembers runs.
    return new RegStudentItemFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RegStudentItemFragment instance) {
    // The presenter comes first and the adapter second; each call takes fresh values from both
    // providers, so instance sharing follows their scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set on a fragment without building an injector.
   */
  public static void injectMAdapter(
      RegStudentItemFragment instance,
      BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
