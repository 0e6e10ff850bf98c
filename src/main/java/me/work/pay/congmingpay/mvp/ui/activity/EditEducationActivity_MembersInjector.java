/*
 * Dagger members injector for EditEducationActivity. It keeps a presenter provider and, for each
 * injectMembers call, hands one presenter from it to the base activity's presenter injector. The
 * create factory builds it from that provider.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.EditEducationPresenter;

public final class EditEducationActivity_MembersInjector
    implements MembersInjector<EditEducationActivity> {
  private final Provider<EditEducationPresenter> mPresenterProvider;

  public EditEducationActivity_MembersInjector(
      Provider<EditEducationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditEducationActivity> create(
      Provider<EditEducationPresenter> mPresenterProvider) {
    return new EditEducationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditEducationActivity instance) {
    // Gets one presenter from mPresenterProvider per call and passes it to
    // BaseActivity_MembersInjector.injectMPresenter. Whether the presenter is new or shared
    // depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
