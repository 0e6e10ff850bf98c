/*
 * Supplies a promote screen with its presenter: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and sets it as the screen's mPresenter through
 * the base activity's injector.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.PromotePresenter;

public final class PromoteActivity_MembersInjector implements MembersInjector<PromoteActivity> {
  private final Provider<PromotePresenter> mPresenterProvider;

  public PromoteActivity_MembersInjector(Provider<PromotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromoteActivity> create(
      Provider<PromotePresenter> mPresenterProvider) {
    return new PromoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromoteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
