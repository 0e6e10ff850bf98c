/*
 * Sets the presenter of JiaoYiActivity through the base activity's injector; no other fields are
 * injected.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.JiaoYiPresenter;

public final class JiaoYiActivity_MembersInjector implements MembersInjector<JiaoYiActivity> {
  private final Provider<JiaoYiPresenter> mPresenterProvider;

  public JiaoYiActivity_MembersInjector(Provider<JiaoYiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JiaoYiActivity> create(
      Provider<JiaoYiPresenter> mPresenterProvider) {
    return new JiaoYiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JiaoYiActivity instance) {
    // Asks the provider for a presenter on each injection, once for each activity instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
