/*
 * Dagger members injector for ArtResultActivity. It takes a presenter from the provider and sets
 * it on the activity through the BaseActivity injector helper, as setupActivityComponent expects.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.ArtResultPresenter;

public final class ArtResultActivity_MembersInjector implements MembersInjector<ArtResultActivity> {
  private final Provider<ArtResultPresenter> mPresenterProvider;

  public ArtResultActivity_MembersInjector(Provider<ArtResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtResultActivity> create(
      Provider<ArtResultPresenter> mPresenterProvider) {
    return new ArtResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtResultActivity instance) {
    // The provider is asked for a presenter on each injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
