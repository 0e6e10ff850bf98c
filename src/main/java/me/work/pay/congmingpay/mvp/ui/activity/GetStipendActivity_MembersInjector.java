/*
 * Dagger MembersInjector for GetStipendActivity. It holds a Provider of GetStipendPresenter, and
 * each injectMembers call gets a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter. The static
 * create method just calls the constructor with the same provider.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.GetStipendPresenter;

public final class GetStipendActivity_MembersInjector implements MembersInjector<GetStipendActivity> {
  private final Provider<GetStipendPresenter> mPresenterProvider;

  public GetStipendActivity_MembersInjector(Provider<GetStipendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetStipendActivity> create(
      Provider<GetStipendPresenter> mPresenterProvider) {
    return new GetStipendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetStipendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
