/*
 * Supplies a SearchArtExamActivity with its presenter. The injector keeps a Provider of
 * SearchArtExamPresenter, and each injectMembers call gets an instance from it and hands it to the
 * BaseActivity injector, which stores it in the activity.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.SearchArtExamPresenter;

public final class SearchArtExamActivity_MembersInjector implements MembersInjector<SearchArtExamActivity> {
  private final Provider<SearchArtExamPresenter> mPresenterProvider;

  public SearchArtExamActivity_MembersInjector(Provider<SearchArtExamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchArtExamActivity> create(
      Provider<SearchArtExamPresenter> mPresenterProvider) {
    return new SearchArtExamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchArtExamActivity instance) {
    // Every call asks the provider again, so reuse of the presenter depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
