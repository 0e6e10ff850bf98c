/*
 * Performs field injection for MyServerFragment. It keeps a presenter provider and an adapter
 * provider, and injectMembers pulls one value from each into the fragment. The presenter is set
 * through the shared base-fragment injector, and the adapter through injectMAdapter's direct write
 * to the package-private mAdapter field.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;
import me.work.pay.congmingpay.mvp.presenter.MyServerPresenter;

public final class MyServerFragment_MembersInjector implements MembersInjector<MyServerFragment> {
  private final Provider<MyServerPresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder>> mAdapterProvider;

  public MyServerFragment_MembersInjector(
      Provider<MyServerPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder>> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyServerFragment> create(
      Provider<MyServerPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder>> mAdapterProvider) {
    // Only stores the providers; values are requested later, in injectMembers.
    return new MyServerFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyServerFragment instance) {
    // The presenter is set before the adapter. Both providers are queried on every call, so
    // sharing of instances depends on their scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static helper that writes the adapter field directly, without needing an injector instance.
   */
  public static void injectMAdapter(
      MyServerFragment instance, BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
