/*
 * Fills a ChatListFragment's presenter field. The injector keeps a provider for ChatListPresenter,
 * and each injectMembers call takes one presenter from it and passes it to the base fragment's
 * presenter setter.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.ChatListPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatListFragment_MembersInjector implements MembersInjector<ChatListFragment> {
  private final Provider<ChatListPresenter> mPresenterProvider;

  public ChatListFragment_MembersInjector(Provider<ChatListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatListFragment> create(
      Provider<ChatListPresenter> mPresenterProvider) {
    return new ChatListFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ChatListFragment instance) {
    // get() runs on every injection, so whether each fragment gets its own presenter depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
