/*
 * Injects EditGraduadeActivity by getting one presenter from the stored Provider and giving it to
 * the base activity's presenter injector.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.EditGraduadePresenter;

public final class EditGraduadeActivity_MembersInjector implements MembersInjector<EditGraduadeActivity> {
  private final Provider<EditGraduadePresenter> mPresenterProvider;

  public EditGraduadeActivity_MembersInjector(
      Provider<EditGraduadePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditGraduadeActivity> create(
      Provider<EditGraduadePresenter> mPresenterProvider) {
    return new EditGraduadeActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each injection calls mPresenterProvider.get() anew; any sharing of instances is set by the
   * provider's scope.
   */
  @Override
  public void injectMembers(EditGraduadeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
