/*
 * Supplies a SchoolDetailActivity with its presenter. The injector keeps a Provider of
 * SchoolDetailPresenter, and each injectMembers call asks that provider for an instance and passes
 * it to the BaseActivity injector, which stores it as the activity's presenter.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.SchoolDetailPresenter;

public final class SchoolDetailActivity_MembersInjector implements MembersInjector<SchoolDetailActivity> {
  private final Provider<SchoolDetailPresenter> mPresenterProvider;

  public SchoolDetailActivity_MembersInjector(Provider<SchoolDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolDetailActivity> create(
      Provider<SchoolDetailPresenter> mPresenterProvider) {
    return new SchoolDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolDetailActivity instance) {
    // get is called on every injection, so whether two activities share one presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
