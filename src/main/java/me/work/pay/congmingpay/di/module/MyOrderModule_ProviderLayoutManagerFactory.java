/*
 * Supplies the order screen's RecyclerView layout manager by passing the view to
 * MyOrderModule.providerLayoutManager, either resolved through viewProvider in get() or passed
 * directly to proxyProviderLayoutManager.
 */
package me.work.pay.congmingpay.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.contract.MyOrderContract;

public final class MyOrderModule_ProviderLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  /**
   * Resolved on each get(), so every call builds a new LinearLayoutManager from the view's current
   * activity.
   */
  private final Provider<MyOrderContract.View> viewProvider;

  public MyOrderModule_ProviderLayoutManagerFactory(Provider<MyOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        MyOrderModule.providerLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the provider; the view is first requested in get().
   */
  public static MyOrderModule_ProviderLayoutManagerFactory create(
      Provider<MyOrderContract.View> viewProvider) {
    return new MyOrderModule_ProviderLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProviderLayoutManager(MyOrderContract.View view) {
    // Same null check as get(), for a caller that already holds the view.
    return Preconditions.checkNotNull(
        MyOrderModule.providerLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
