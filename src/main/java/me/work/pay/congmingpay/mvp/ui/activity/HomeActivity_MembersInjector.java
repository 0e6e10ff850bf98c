/*
 * Fills HomeActivity's two presenter fields: the main presenter goes through the base activity's
 * injector, and the SystemSetPresenter is assigned directly to its package-visible field. Each
 * injectMembers call gets a fresh value from each provider unless the provider is scoped.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.HomePresenter;
import me.work.pay.congmingpay.mvp.presenter.SystemSetPresenter;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<SystemSetPresenter> systemSetPresenterProvider;

  public HomeActivity_MembersInjector(
      Provider<HomePresenter> mPresenterProvider,
      Provider<SystemSetPresenter> systemSetPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.systemSetPresenterProvider = systemSetPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<SystemSetPresenter> systemSetPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider, systemSetPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The second presenter must be set before initData, which calls appVersion on it.
    injectSystemSetPresenter(instance, systemSetPresenterProvider.get());
  }

  /**
   * Writes the field directly, so a component can inject it without building an injector.
   */
  public static void injectSystemSetPresenter(HomeActivity instance,
      SystemSetPresenter systemSetPresenter) {
    instance.systemSetPresenter = systemSetPresenter;
  }
}
