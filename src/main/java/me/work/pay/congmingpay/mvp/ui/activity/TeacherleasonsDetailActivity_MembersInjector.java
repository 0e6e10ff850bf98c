package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.SchoolDetailPresenter;
import me.work.pay.congmingpay.mvp.presenter.TeacherleasonsDetailPresenter;

/**
 * Fills the activity's injected fields: the base presenter through the base injector, then
 * mServiceDetailPresenter directly.
 */
public final class TeacherleasonsDetailActivity_MembersInjector implements MembersInjector<TeacherleasonsDetailActivity> {
  private final Provider<TeacherleasonsDetailPresenter> mPresenterProvider;

  private final Provider<SchoolDetailPresenter> mServiceDetailPresenterProvider;

  public TeacherleasonsDetailActivity_MembersInjector(
      Provider<TeacherleasonsDetailPresenter> mPresenterProvider,
      Provider<SchoolDetailPresenter> mServiceDetailPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mServiceDetailPresenterProvider = mServiceDetailPresenterProvider;
  }

  public static MembersInjector<TeacherleasonsDetailActivity> create(
      Provider<TeacherleasonsDetailPresenter> mPresenterProvider,
      Provider<SchoolDetailPresenter> mServiceDetailPresenterProvider) {
    return new TeacherleasonsDetailActivity_MembersInjector(mPresenterProvider, mServiceDetailPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherleasonsDetailActivity instance) {
    // Each call asks both providers afresh, and the base presenter is always set before
    // mServiceDetailPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMServiceDetailPresenter(instance, mServiceDetailPresenterProvider.get());
  }

  /**
   * Static so the field can be set on its own. It writes whatever it is given, with no check.
   */
  public static void injectMServiceDetailPresenter(TeacherleasonsDetailActivity instance,
      SchoolDetailPresenter mServiceDetailPresenter) {
    instance.mServiceDetailPresenter = mServiceDetailPresenter;
  }
}
