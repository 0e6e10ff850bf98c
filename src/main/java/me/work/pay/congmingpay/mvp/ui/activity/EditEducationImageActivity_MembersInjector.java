/*
 * Injects EditEducationImageActivity by taking a presenter from the held Provider and passing it
 * to the base activity's presenter injector, which sets mPresenter.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.EditEducationImagePresenter;

public final class EditEducationImageActivity_MembersInjector implements MembersInjector<EditEducationImageActivity> {
  private final Provider<EditEducationImagePresenter> mPresenterProvider;

  public EditEducationImageActivity_MembersInjector(
      Provider<EditEducationImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditEducationImageActivity> create(
      Provider<EditEducationImagePresenter> mPresenterProvider) {
    return new EditEducationImageActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Asks the provider on every call, so whether activities share a presenter depends on how the
   * provider is scoped.
   */
  @Override
  public void injectMembers(EditEducationImageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
