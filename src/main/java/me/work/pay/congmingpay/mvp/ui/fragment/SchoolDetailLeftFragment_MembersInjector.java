/*
 * Injects only the presenter into SchoolDetailLeftFragment, through the shared base-fragment
 * injector. No other fields are set.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.SchoolDetailLeftPresenter;

public final class SchoolDetailLeftFragment_MembersInjector
    implements MembersInjector<SchoolDetailLeftFragment> {
  private final Provider<SchoolDetailLeftPresenter> mPresenterProvider;

  public SchoolDetailLeftFragment_MembersInjector(
      Provider<SchoolDetailLeftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolDetailLeftFragment> create(
      Provider<SchoolDetailLeftPresenter> mPresenterProvider) {
    return new SchoolDetailLeftFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolDetailLeftFragment instance) {
    // The provider is asked for a presenter on every call, so whether instances are shared depends
    // on its scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
