/*
 * Injects an ImgFragment's mPresenter field. Each injectMembers call takes a presenter from the
 * stored provider and assigns it through the base fragment's injector.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.ImgPresenter;

public final class ImgFragment_MembersInjector implements MembersInjector<ImgFragment> {
  /**
   * Provider read once per injection.
   */
  private final Provider<ImgPresenter> mPresenterProvider;

  public ImgFragment_MembersInjector(Provider<ImgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImgFragment> create(
      Provider<ImgPresenter> mPresenterProvider) {
    return new ImgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImgFragment instance) {
    // The presenter field belongs to the base class, so its injector performs the assignment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
