/*
 * Puts the presenter into SearchProfessionalActivity. create wraps a presenter provider, and
 * injectMembers takes a value from it and stores it through the base activity's presenter setter.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.SearchProfessionalPresenter;

public final class SearchProfessionalActivity_MembersInjector implements
    MembersInjector<SearchProfessionalActivity> {
  private final Provider<SearchProfessionalPresenter> mPresenterProvider;

  public SearchProfessionalActivity_MembersInjector(
      Provider<SearchProfessionalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProfessionalActivity> create(
      Provider<SearchProfessionalPresenter> mPresenterProvider) {
    return new SearchProfessionalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProfessionalActivity instance) {
    // Fills the mPresenter field that BaseActivity declares; the activity's searches and load-more
    // calls go through it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
