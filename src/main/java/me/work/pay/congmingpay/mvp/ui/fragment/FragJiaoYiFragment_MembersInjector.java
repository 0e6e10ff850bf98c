/*
 * Injects the fragment's mPresenter field. It takes the presenter from the stored provider and
 * passes it to the base fragment's injector, so each injectMembers call asks the provider for a
 * presenter.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.FragJiaoYiPresenter;

public final class FragJiaoYiFragment_MembersInjector implements MembersInjector<FragJiaoYiFragment> {
  /**
   * Source of the presenter; it is read again on every injection.
   */
  private final Provider<FragJiaoYiPresenter> mPresenterProvider;

  public FragJiaoYiFragment_MembersInjector(Provider<FragJiaoYiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragJiaoYiFragment> create(
      Provider<FragJiaoYiPresenter> mPresenterProvider) {
    return new FragJiaoYiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragJiaoYiFragment instance) {
    // Assigns the presenter through the base class injector, because the field is declared there.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
