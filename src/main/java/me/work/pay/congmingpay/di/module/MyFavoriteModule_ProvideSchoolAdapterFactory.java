/*
 * Builds the school list adapter for injection by passing a list of SchoolData to
 * MyFavoriteModule.provideSchoolAdapter: get() takes the list from listsProvider, and
 * proxyProvideSchoolAdapter takes it as an argument.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

public final class MyFavoriteModule_ProvideSchoolAdapterFactory
    implements Factory<BaseQuickAdapter<SchoolData, BaseViewHolder>> {
  /**
   * The factory keeps no adapter of its own, so each get() asks this provider for the list again
   * and builds a new adapter around it.
   */
  private final Provider<List<SchoolData>> listsProvider;

  public MyFavoriteModule_ProvideSchoolAdapterFactory(
      Provider<List<SchoolData>> listsProvider) {
    this.listsProvider = listsProvider;
  }

  @Override
  public BaseQuickAdapter<SchoolData, BaseViewHolder> get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive a null adapter.
    return Preconditions.checkNotNull(
        MyFavoriteModule.provideSchoolAdapter(listsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the provider; no list is fetched and no adapter is built until get() is called.
   */
  public static MyFavoriteModule_ProvideSchoolAdapterFactory create(
      Provider<List<SchoolData>> listsProvider) {
    return new MyFavoriteModule_ProvideSchoolAdapterFactory(listsProvider);
  }

  public static BaseQuickAdapter<SchoolData, BaseViewHolder> proxyProvideSchoolAdapter(
      List<SchoolData> lists) {
    // Same null check as get(), for callers that already hold the list.
    return Preconditions.checkNotNull(
        MyFavoriteModule.provideSchoolAdapter(lists),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
