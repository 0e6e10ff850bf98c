/*
 * Dagger members injector for AddResultActivity. It takes a presenter from the provider at
 * injection time and sets it through the BaseActivity injector helper, so the activity never
 * builds its own presenter.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.AddResultPresenter;

public final class AddResultActivity_MembersInjector implements MembersInjector<AddResultActivity> {
  private final Provider<AddResultPresenter> mPresenterProvider;

  public AddResultActivity_MembersInjector(Provider<AddResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddResultActivity> create(
      Provider<AddResultPresenter> mPresenterProvider) {
    return new AddResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddResultActivity instance) {
    // A presenter is requested from the provider on every injectMembers call, not when the
    // injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
