/*
 * Dagger member injector for ServerCommentActivity. It keeps the presenter provider it was built
 * with. On each injectMembers call it takes one presenter from that provider and hands it to the
 * base-activity injector, which sets mPresenter.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.ServerCommentPresenter;

public final class ServerCommentActivity_MembersInjector implements MembersInjector<ServerCommentActivity> {
  private final Provider<ServerCommentPresenter> mPresenterProvider;

  public ServerCommentActivity_MembersInjector(Provider<ServerCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServerCommentActivity> create(
      Provider<ServerCommentPresenter> mPresenterProvider) {
    return new ServerCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServerCommentActivity instance) {
    // mPresenter is declared on BaseActivity, so the base class's static injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
