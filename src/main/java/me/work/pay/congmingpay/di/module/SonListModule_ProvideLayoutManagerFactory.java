/*
 * Supplies the SonList screen's layout manager through Dagger's Factory interface. get() fetches
 * the view from its provider, passes it to SonListModule.provideLayoutManager, and throws
 * NullPointerException with the given message if the result is null. create() wraps the provider,
 * and proxyProvideLayoutManager() takes a view directly.
 */
package me.work.pay.congmingpay.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.contract.SonListContract;

public final class SonListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Queried on each get(), so the activity used is the one the view returns at that moment.
   */
  private final Provider<SonListContract.View> viewProvider;

  public SonListModule_ProvideLayoutManagerFactory(Provider<SonListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call creates a new LinearLayoutManager. A RecyclerView takes only one manager, so a
    // RecyclerView needs a fresh instance rather than one already in use.
    return Preconditions.checkNotNull(
        SonListModule.provideLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SonListModule_ProvideLayoutManagerFactory create(
      Provider<SonListContract.View> viewProvider) {
    return new SonListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * The same call as get(), with the view passed directly instead of through a provider.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SonListContract.View view) {
    return Preconditions.checkNotNull(
        SonListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
