/*
 * Gives MyPointActivity its presenter. A MyPointPresenter provider is stored once, and each
 * injectMembers call takes a presenter from it and passes it to BaseActivity_MembersInjector to
 * set the activity's base presenter field.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.MyPointPresenter;

public final class MyPointActivity_MembersInjector implements MembersInjector<MyPointActivity> {
  private final Provider<MyPointPresenter> mPresenterProvider;

  public MyPointActivity_MembersInjector(Provider<MyPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPointActivity> create(
      Provider<MyPointPresenter> mPresenterProvider) {
    return new MyPointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPointActivity instance) {
    // The provider is asked anew on each call, so repeated injection may swap the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
