/*
 * Supplies MyFavoriteActivity with its presenter. The injector keeps a MyFavoritePresenter
 * provider, and each injectMembers call takes a presenter from it and hands it to
 * BaseActivity_MembersInjector, which stores it in the activity's base field.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.MyFavoritePresenter;

public final class MyFavoriteActivity_MembersInjector implements MembersInjector<MyFavoriteActivity> {
  private final Provider<MyFavoritePresenter> mPresenterProvider;

  public MyFavoriteActivity_MembersInjector(Provider<MyFavoritePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFavoriteActivity> create(
      Provider<MyFavoritePresenter> mPresenterProvider) {
    return new MyFavoriteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFavoriteActivity instance) {
    // One get() per injection; whether instances are shared depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
