/*
 * Supplies a partners screen with its presenter: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and sets it as the screen's mPresenter through
 * the base activity's injector.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.PartnersPresenter;

public final class PartnersActivity_MembersInjector implements MembersInjector<PartnersActivity> {
  private final Provider<PartnersPresenter> mPresenterProvider;

  public PartnersActivity_MembersInjector(Provider<PartnersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartnersActivity> create(
      Provider<PartnersPresenter> mPresenterProvider) {
    return new PartnersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartnersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
