/*
 * Supplies the school detail fragment with its presenter. The presenter provider is captured at
 * construction, and each injectMembers call pulls one presenter from it and stores it in the
 * fragment's base-class field.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.SchoolDetailRightPresenter;

public final class SchoolDetailRightFragment_MembersInjector
    implements MembersInjector<SchoolDetailRightFragment> {
  private final Provider<SchoolDetailRightPresenter> mPresenterProvider;

  public SchoolDetailRightFragment_MembersInjector(
      Provider<SchoolDetailRightPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolDetailRightFragment> create(
      Provider<SchoolDetailRightPresenter> mPresenterProvider) {
    return new SchoolDetailRightFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolDetailRightFragment instance) {
    // Whether get() returns a fresh or a shared presenter depends on how the provider is scoped.
    // This method adds nothing beyond the base fragment's presenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
