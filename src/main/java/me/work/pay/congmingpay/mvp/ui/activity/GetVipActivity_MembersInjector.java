/*
 * Dagger MembersInjector for GetVipActivity. It stores a Provider of GetVipPresenter, and
 * injectMembers fetches a presenter from that provider on every call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter to set mPresenter. create is a static factory that
 * wraps the constructor.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.GetVipPresenter;

public final class GetVipActivity_MembersInjector implements MembersInjector<GetVipActivity> {
  private final Provider<GetVipPresenter> mPresenterProvider;

  public GetVipActivity_MembersInjector(Provider<GetVipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetVipActivity> create(
      Provider<GetVipPresenter> mPresenterProvider) {
    return new GetVipActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetVipActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
