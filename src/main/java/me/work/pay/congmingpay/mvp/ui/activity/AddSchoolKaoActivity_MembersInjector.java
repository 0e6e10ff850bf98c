/*
 * Dagger members injector for AddSchoolKaoActivity. It supplies the activity's presenter from a
 * provider and sets it through the BaseActivity injector helper. setupActivityComponent relies on
 * it when it calls inject.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.AddSchoolKaoPresenter;

public final class AddSchoolKaoActivity_MembersInjector implements MembersInjector<AddSchoolKaoActivity> {
  private final Provider<AddSchoolKaoPresenter> mPresenterProvider;

  public AddSchoolKaoActivity_MembersInjector(Provider<AddSchoolKaoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddSchoolKaoActivity> create(
      Provider<AddSchoolKaoPresenter> mPresenterProvider) {
    return new AddSchoolKaoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddSchoolKaoActivity instance) {
    // The presenter is taken from the provider each time injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
