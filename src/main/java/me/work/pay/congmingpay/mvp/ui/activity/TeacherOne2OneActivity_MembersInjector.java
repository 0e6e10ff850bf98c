/*
 * Dagger members injector for TeacherOne2OneActivity: each injectMembers call asks the provider
 * for a presenter and stores it in the activity's mPresenter through BaseActivity's injector.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.TeacherOne2OnePresenter;

public final class TeacherOne2OneActivity_MembersInjector
    implements MembersInjector<TeacherOne2OneActivity> {
  private final Provider<TeacherOne2OnePresenter> mPresenterProvider;

  public TeacherOne2OneActivity_MembersInjector(
      Provider<TeacherOne2OnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherOne2OneActivity> create(
      Provider<TeacherOne2OnePresenter> mPresenterProvider) {
    return new TeacherOne2OneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherOne2OneActivity instance) {
    // The provider is queried on every injection, so whether presenters are shared depends on its
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
