/*
 * Gives a SystemSetActivity its presenter. create wraps a presenter Provider, and injectMembers
 * takes one presenter from it and passes it to BaseActivity's injector, which sets the activity's
 * mPresenter field.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.SystemSetPresenter;

public final class SystemSetActivity_MembersInjector
    implements MembersInjector<SystemSetActivity> {
  private final Provider<SystemSetPresenter> mPresenterProvider;

  public SystemSetActivity_MembersInjector(
      Provider<SystemSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemSetActivity> create(
      Provider<SystemSetPresenter> mPresenterProvider) {
    return new SystemSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemSetActivity instance) {
    // get() is called again on every injection, so injecting the same activity twice asks the
    // provider twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
