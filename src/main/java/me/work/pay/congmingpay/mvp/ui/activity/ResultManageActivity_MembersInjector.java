/*
 * Dagger members injector for ResultManageActivity. It keeps a presenter Provider, and on
 * injectMembers it pulls one presenter and writes it into the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.ResultManagePresenter;

public final class ResultManageActivity_MembersInjector implements MembersInjector<ResultManageActivity> {
  private final Provider<ResultManagePresenter> mPresenterProvider;

  public ResultManageActivity_MembersInjector(Provider<ResultManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResultManageActivity> create(
      Provider<ResultManagePresenter> mPresenterProvider) {
    return new ResultManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResultManageActivity instance) {
    // Provider.get() runs once per injection, so each injected activity takes whatever instance
    // the provider's scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
