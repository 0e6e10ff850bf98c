/*
 * Dagger member injector for SplashActivity that sets three fields in order: the base presenter,
 * the extras cache and the LoginPresenter. The presenter provider is typed only as IPresenter
 * because SplashActivity extends BaseActivity without a presenter type argument. Each
 * injectMembers call takes one value from each provider.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.LoginPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<IPresenter> mPresenterProvider;

  private final Provider<Cache<String, Object>> extrasProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<IPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> extrasProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.extrasProvider = extrasProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<IPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> extrasProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new SplashActivity_MembersInjector(
        mPresenterProvider, extrasProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectExtras(instance, extrasProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  public static void injectExtras(SplashActivity instance, Cache<String, Object> extras) {
    instance.extras = extras;
  }

  public static void injectMLoginPresenter(SplashActivity instance, LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }
}
