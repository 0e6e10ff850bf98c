/*
 * Injects a FavSchoolFragment's two dependencies from providers. The presenter goes through the
 * base fragment's setter, and the school adapter is written straight into the fragment's
 * package-visible field. Each injectMembers call takes one value from each provider, presenter
 * first.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.SchoolData;
import me.work.pay.congmingpay.mvp.presenter.MyFavoritePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavSchoolFragment_MembersInjector implements MembersInjector<FavSchoolFragment> {
  private final Provider<MyFavoritePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter<SchoolData, BaseViewHolder>> mAdapterProvider;

  public FavSchoolFragment_MembersInjector(
      Provider<MyFavoritePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<SchoolData, BaseViewHolder>> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FavSchoolFragment> create(
      Provider<MyFavoritePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<SchoolData, BaseViewHolder>> mAdapterProvider) {
    return new FavSchoolFragment_MembersInjector(mPresenterProvider, mAdapterProvider);}

  @Override
  public void injectMembers(FavSchoolFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Writing the field directly works only because mAdapter has default access and this class is
    // in the fragment's package. Making the field private would break this line.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Being static, it can set an adapter obtained elsewhere without an injector instance.
  public static void injectMAdapter(FavSchoolFragment instance,
      BaseQuickAdapter<SchoolData, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
