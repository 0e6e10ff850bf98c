package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.TeachersListPresenter;

/**
 * Sets only the base presenter field.
 */
public final class TeachersListActivity_MembersInjector implements MembersInjector<TeachersListActivity> {
  private final Provider<TeachersListPresenter> mPresenterProvider;

  public TeachersListActivity_MembersInjector(Provider<TeachersListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeachersListActivity> create(
      Provider<TeachersListPresenter> mPresenterProvider) {
    return new TeachersListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeachersListActivity instance) {
    // Asks the provider on each call, so whether a second injection gets the same presenter
    // depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
