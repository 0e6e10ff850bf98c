/*
 * Gives a TeacherMessageActivity its presenter. create wraps a presenter Provider, and
 * injectMembers takes one presenter from it and passes it to BaseActivity's injector, which sets
 * the activity's mPresenter field.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.TeacherMessagePresenter;

public final class TeacherMessageActivity_MembersInjector
    implements MembersInjector<TeacherMessageActivity> {
  private final Provider<TeacherMessagePresenter> mPresenterProvider;

  public TeacherMessageActivity_MembersInjector(
      Provider<TeacherMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherMessageActivity> create(
      Provider<TeacherMessagePresenter> mPresenterProvider) {
    return new TeacherMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherMessageActivity instance) {
    // Each injection calls get() again, so injecting the same activity twice asks the provider
    // twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
