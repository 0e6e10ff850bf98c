/*
 * Performs field injection for MyRegisterFragment. It holds one provider for the presenter and one
 * for the list adapter, and injectMembers takes a value from each and writes it into the fragment.
 * The presenter goes through the shared base-fragment injector, while injectMAdapter assigns the
 * adapter directly, which only compiles because mAdapter is not private and both classes share a
 * package.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;
import me.work.pay.congmingpay.mvp.presenter.MyRegisterPresenter;

public final class MyRegisterFragment_MembersInjector implements MembersInjector<MyRegisterFragment> {
  private final Provider<MyRegisterPresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>> mAdapterProvider;

  public MyRegisterFragment_MembersInjector(
      Provider<MyRegisterPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyRegisterFragment> create(
      Provider<MyRegisterPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>> mAdapterProvider) {
    // Only stores the two providers; nothing is fetched until injectMembers runs.
    return new MyRegisterFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyRegisterFragment instance) {
    // The presenter is set before the adapter. Each call asks both providers again, so whether
    // instances are shared depends on how the providers are scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a caller can set the adapter field without a full injector instance.
   */
  public static void injectMAdapter(
      MyRegisterFragment instance, BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
