/*
 * Supplies UserChatActivity's presenter: it stores the Provider given at construction, and each
 * injectMembers call takes a UserChatPresenter from it and sets it through BaseActivity's
 * injector. create is a static factory that does the same as the constructor.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.UserChatPresenter;

public final class UserChatActivity_MembersInjector implements MembersInjector<UserChatActivity> {
  private final Provider<UserChatPresenter> mPresenterProvider;

  public UserChatActivity_MembersInjector(Provider<UserChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserChatActivity> create(
      Provider<UserChatPresenter> mPresenterProvider) {
    return new UserChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
