/*
 * Supplies a poster screen with its presenter: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and sets it as the screen's mPresenter through
 * the base activity's injector.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.PosterPresenter;

public final class PosterActivity_MembersInjector implements MembersInjector<PosterActivity> {
  private final Provider<PosterPresenter> mPresenterProvider;

  public PosterActivity_MembersInjector(Provider<PosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PosterActivity> create(
      Provider<PosterPresenter> mPresenterProvider) {
    return new PosterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PosterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
