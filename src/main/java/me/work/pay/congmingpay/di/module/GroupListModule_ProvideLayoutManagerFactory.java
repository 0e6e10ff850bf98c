/*
 * Builds the group list's layout manager on demand. get() takes a view from the stored provider
 * and hands it to GroupListModule.provideLayoutManager, while proxyProvideLayoutManager uses a
 * view passed in directly. A null result on either path throws a NullPointerException with the
 * message shown.
 */
package me.work.pay.congmingpay.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.contract.GroupListContract;

public final class GroupListModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<GroupListContract.View> viewProvider;

  public GroupListModule_ProvideLayoutManagerFactory(Provider<GroupListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        GroupListModule.provideLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupListModule_ProvideLayoutManagerFactory create(
      Provider<GroupListContract.View> viewProvider) {
    return new GroupListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(GroupListContract.View view) {
    return Preconditions.checkNotNull(
        GroupListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
