/*
 * Lets Dagger give a WalletActivity its presenter. The provider is stored at construction, and
 * each injectMembers call takes a WalletPresenter from it and passes the presenter, together with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.WalletPresenter;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<WalletPresenter> mPresenterProvider;

  public WalletActivity_MembersInjector(Provider<WalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<WalletActivity> create(Provider<WalletPresenter> mPresenterProvider) {
    return new WalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // The presenter is fetched from the provider on every call, so whether each activity gets a
    // new instance depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
