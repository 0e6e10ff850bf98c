/*
 * Dagger member injector for ServiceDetailActivity. Each injectMembers call takes one presenter
 * from the stored provider and passes it to BaseActivity's injector, which sets the mPresenter
 * field that the activity's click handlers and initData call into.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.ServiceDetailPresenter;

public final class ServiceDetailActivity_MembersInjector implements MembersInjector<ServiceDetailActivity> {
  private final Provider<ServiceDetailPresenter> mPresenterProvider;

  public ServiceDetailActivity_MembersInjector(Provider<ServiceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceDetailActivity> create(
      Provider<ServiceDetailPresenter> mPresenterProvider) {
    return new ServiceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
