/*
 * Supplies EditPwdActivity with its presenter. The EditPwdPresenter provider is fixed at
 * construction or through create, and each injectMembers call takes one presenter from it and
 * hands it, with the activity, to the base activity's presenter injector.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.EditPwdPresenter;

public final class EditPwdActivity_MembersInjector implements MembersInjector<EditPwdActivity> {
  private final Provider<EditPwdPresenter> mPresenterProvider;

  public EditPwdActivity_MembersInjector(Provider<EditPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPwdActivity> create(
      Provider<EditPwdPresenter> mPresenterProvider) {
    return new EditPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPwdActivity instance) {
    // A presenter is taken from the provider on every call, so each injection gets whatever the
    // provider yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
