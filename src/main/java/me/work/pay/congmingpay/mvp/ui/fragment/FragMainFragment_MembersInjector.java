/*
 * Injects the home fragment's mPresenter field. It obtains a presenter from the stored provider
 * and hands it to the base fragment's injector, so each injection asks the provider again.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.FragMainPresenter;

public final class FragMainFragment_MembersInjector implements MembersInjector<FragMainFragment> {
  /**
   * Provider read once per injectMembers call.
   */
  private final Provider<FragMainPresenter> mPresenterProvider;

  public FragMainFragment_MembersInjector(Provider<FragMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragMainFragment> create(
      Provider<FragMainPresenter> mPresenterProvider) {
    return new FragMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragMainFragment instance) {
    // The presenter field lives in the base class, so assignment goes through its injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
