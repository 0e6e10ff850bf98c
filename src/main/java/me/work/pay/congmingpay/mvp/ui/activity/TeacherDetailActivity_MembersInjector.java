/*
 * Gives a TeacherDetailActivity its presenter. create wraps a presenter Provider, and
 * injectMembers takes one presenter from it and passes it to BaseActivity's injector, which sets
 * the activity's mPresenter field.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.TeacherDetailPresenter;

public final class TeacherDetailActivity_MembersInjector
    implements MembersInjector<TeacherDetailActivity> {
  private final Provider<TeacherDetailPresenter> mPresenterProvider;

  public TeacherDetailActivity_MembersInjector(
      Provider<TeacherDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherDetailActivity> create(
      Provider<TeacherDetailPresenter> mPresenterProvider) {
    return new TeacherDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherDetailActivity instance) {
    // get() runs on every injection, so each call of injectMembers asks the provider for a
    // presenter again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
