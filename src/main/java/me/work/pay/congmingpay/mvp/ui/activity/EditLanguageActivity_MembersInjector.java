package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.EditLanguagePresenter;

/**
 * Sets the inherited presenter field on EditLanguageActivity.
 */
public final class EditLanguageActivity_MembersInjector implements MembersInjector<EditLanguageActivity> {
  private final Provider<EditLanguagePresenter> mPresenterProvider;

  public EditLanguageActivity_MembersInjector(Provider<EditLanguagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditLanguageActivity> create(
      Provider<EditLanguagePresenter> mPresenterProvider) {
    return new EditLanguageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditLanguageActivity instance) {
    // Calls get() once per injection. Sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
