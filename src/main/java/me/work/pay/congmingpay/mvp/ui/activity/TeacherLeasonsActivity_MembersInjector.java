package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.TeacherLeasonsPresenter;

/**
 * Injects the presenter into TeacherLeasonsActivity through the base activity's presenter field,
 * so the activity sees it as mPresenter.
 */
public final class TeacherLeasonsActivity_MembersInjector
    implements MembersInjector<TeacherLeasonsActivity> {
  private final Provider<TeacherLeasonsPresenter> mPresenterProvider;

  public TeacherLeasonsActivity_MembersInjector(
      Provider<TeacherLeasonsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherLeasonsActivity> create(
      Provider<TeacherLeasonsPresenter> mPresenterProvider) {
    return new TeacherLeasonsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherLeasonsActivity instance) {
    // Calls get() on every injection; whether the same presenter comes back depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
