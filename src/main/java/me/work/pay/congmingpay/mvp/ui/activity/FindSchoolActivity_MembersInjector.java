/*
 * Dagger members injector that sets FindSchoolActivity's presenter field, delegating the
 * assignment to the base activity's injector.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.FindSchoolPresenter;

public final class FindSchoolActivity_MembersInjector
    implements MembersInjector<FindSchoolActivity> {
  private final Provider<FindSchoolPresenter> mPresenterProvider;

  public FindSchoolActivity_MembersInjector(Provider<FindSchoolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindSchoolActivity> create(
      Provider<FindSchoolPresenter> mPresenterProvider) {
    return new FindSchoolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindSchoolActivity instance) {
    // Calls mPresenterProvider.get() on each injection, so the binding's scope decides whether the
    // presenter instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
