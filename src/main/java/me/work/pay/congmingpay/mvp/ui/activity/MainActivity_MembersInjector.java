/*
 * Fills MainActivity's two presenter fields: the main presenter goes through the base activity's
 * injector, and the SystemSetPresenter is assigned directly to its package-visible field. Each
 * injectMembers call asks both providers for a value.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.MainPresenter;
import me.work.pay.congmingpay.mvp.presenter.SystemSetPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<SystemSetPresenter> systemSetPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<SystemSetPresenter> systemSetPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.systemSetPresenterProvider = systemSetPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<SystemSetPresenter> systemSetPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, systemSetPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The second presenter is set after the base presenter, in the same call.
    injectSystemSetPresenter(instance, systemSetPresenterProvider.get());
  }

  /**
   * Writes the field directly, so a component can inject just this presenter without building an
   * injector.
   */
  public static void injectSystemSetPresenter(MainActivity instance,
      SystemSetPresenter systemSetPresenter) {
    instance.systemSetPresenter = systemSetPresenter;
  }
}
