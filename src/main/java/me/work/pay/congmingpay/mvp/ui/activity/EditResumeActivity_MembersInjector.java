/*
 * Supplies EditResumeActivity with its presenter. It keeps the EditResumePresenter provider given
 * at construction or through create, and on every injectMembers call takes one presenter from it
 * and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.EditResumePresenter;

public final class EditResumeActivity_MembersInjector implements MembersInjector<EditResumeActivity> {
  private final Provider<EditResumePresenter> mPresenterProvider;

  public EditResumeActivity_MembersInjector(Provider<EditResumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditResumeActivity> create(
      Provider<EditResumePresenter> mPresenterProvider) {
    return new EditResumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditResumeActivity instance) {
    // The presenter is fetched at injection time, not at construction, so the provider decides
    // whether each call gets a new or shared instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
