/*
 * Injects a FragUserFragment's mPresenter field. It fetches a presenter from the stored provider
 * on each injectMembers call and assigns it through the base fragment's injector.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.FragUserPresenter;

public final class FragUserFragment_MembersInjector implements MembersInjector<FragUserFragment> {
  /**
   * Provider read once per injection.
   */
  private final Provider<FragUserPresenter> mPresenterProvider;

  public FragUserFragment_MembersInjector(Provider<FragUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragUserFragment> create(
      Provider<FragUserPresenter> mPresenterProvider) {
    return new FragUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragUserFragment instance) {
    // Delegates the assignment because the presenter field is declared in the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
