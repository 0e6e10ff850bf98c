/*
 * Injects a MorePLPresenter into MorePLActivity. The presenter provider is stored at construction,
 * and each injectMembers call takes one presenter from it and sets it on the activity's base
 * presenter field.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.MorePLPresenter;

public final class MorePLActivity_MembersInjector implements MembersInjector<MorePLActivity> {
  private final Provider<MorePLPresenter> mPresenterProvider;

  public MorePLActivity_MembersInjector(Provider<MorePLPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MorePLActivity> create(
      Provider<MorePLPresenter> mPresenterProvider) {
    return new MorePLActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MorePLActivity instance) {
    // The presenter is fetched from the provider on every injection, not once at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
