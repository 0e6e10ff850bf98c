/*
 * Supplies a UserResumeActivity with its presenter. The constructor and create only keep the
 * provider. injectMembers asks the provider for a presenter and passes it to the base activity's
 * presenter injector.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.UserResumePresenter;

public final class UserResumeActivity_MembersInjector implements MembersInjector<UserResumeActivity> {
  private final Provider<UserResumePresenter> mPresenterProvider;

  public UserResumeActivity_MembersInjector(Provider<UserResumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserResumeActivity> create(
      Provider<UserResumePresenter> mPresenterProvider) {
    return new UserResumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserResumeActivity instance) {
    // get() is called on every injection, so whether the presenter is shared depends on the
    // provider given.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
