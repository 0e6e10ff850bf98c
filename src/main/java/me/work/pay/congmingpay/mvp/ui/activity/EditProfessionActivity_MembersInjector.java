/*
 * Injects EditProfessionActivity by fetching a presenter from the stored Provider and handing it
 * to the base activity's presenter injector for mPresenter.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.EditProfessionPresenter;

public final class EditProfessionActivity_MembersInjector implements MembersInjector<EditProfessionActivity> {
  private final Provider<EditProfessionPresenter> mPresenterProvider;

  public EditProfessionActivity_MembersInjector(
      Provider<EditProfessionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditProfessionActivity> create(
      Provider<EditProfessionPresenter> mPresenterProvider) {
    return new EditProfessionActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a fresh get() from the provider; the provider's scope decides whether the
   * presenter is shared.
   */
  @Override
  public void injectMembers(EditProfessionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
