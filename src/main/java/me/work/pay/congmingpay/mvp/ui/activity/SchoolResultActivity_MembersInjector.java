/*
 * Gives a SchoolResultActivity its presenter. The injector holds a Provider of
 * SchoolResultPresenter, and on each injectMembers call it fetches one instance and passes it to
 * the BaseActivity injector, which sets the activity's presenter field.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.SchoolResultPresenter;

public final class SchoolResultActivity_MembersInjector implements MembersInjector<SchoolResultActivity> {
  private final Provider<SchoolResultPresenter> mPresenterProvider;

  public SchoolResultActivity_MembersInjector(Provider<SchoolResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolResultActivity> create(
      Provider<SchoolResultPresenter> mPresenterProvider) {
    return new SchoolResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolResultActivity instance) {
    // The provider is queried on every call, so its scope decides whether the presenter instance
    // is reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
