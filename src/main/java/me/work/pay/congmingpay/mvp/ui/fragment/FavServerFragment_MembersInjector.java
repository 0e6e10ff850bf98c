/*
 * Injects a FavServerFragment's two dependencies from providers. The presenter goes through the
 * base fragment's setter, and the service adapter is written straight into the fragment's
 * package-visible field. Each injectMembers call takes one value from each provider, presenter
 * first.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.FavServerData;
import me.work.pay.congmingpay.mvp.presenter.MyFavoritePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavServerFragment_MembersInjector implements MembersInjector<FavServerFragment> {
  private final Provider<MyFavoritePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter<FavServerData, BaseViewHolder>> mAdapterProvider;

  public FavServerFragment_MembersInjector(
      Provider<MyFavoritePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<FavServerData, BaseViewHolder>> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FavServerFragment> create(
      Provider<MyFavoritePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<FavServerData, BaseViewHolder>> mAdapterProvider) {
    return new FavServerFragment_MembersInjector(mPresenterProvider, mAdapterProvider);}

  @Override
  public void injectMembers(FavServerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Writing the field directly works only because mAdapter has default access and this class is
    // in the fragment's package. Making the field private would break this line.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Being static, it can set an adapter obtained elsewhere without an injector instance.
  public static void injectMAdapter(FavServerFragment instance,
      BaseQuickAdapter<FavServerData, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
