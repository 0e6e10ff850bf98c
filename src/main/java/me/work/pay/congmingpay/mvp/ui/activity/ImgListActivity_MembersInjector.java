/*
 * Sets the presenter of ImgListActivity through the base activity's injector; the activity has no
 * injected fields of its own.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.ImgListPresenter;

public final class ImgListActivity_MembersInjector implements MembersInjector<ImgListActivity> {
  private final Provider<ImgListPresenter> mPresenterProvider;

  public ImgListActivity_MembersInjector(Provider<ImgListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImgListActivity> create(
      Provider<ImgListPresenter> mPresenterProvider) {
    return new ImgListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImgListActivity instance) {
    // Calls the provider once for each activity instance injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
