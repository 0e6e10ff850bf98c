/*
 * Creates SearchArtExamModel objects: get() constructs with the repository manager, then
 * SearchArtExamModel_MembersInjector injects Gson and then Application. Because only providers are
 * kept, each get() call builds a new model and asks each provider again.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchArtExamModel_Factory implements Factory<SearchArtExamModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchArtExamModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchArtExamModel get() {
    // Field injection needs this instance first, which is why construction comes before the two
    // inject calls.
    SearchArtExamModel instance = new SearchArtExamModel(repositoryManagerProvider.get());
    SearchArtExamModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchArtExamModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers in a new factory; no dependency is fetched here.
   */
  public static SearchArtExamModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchArtExamModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without setting its fields, so mGson and mApplication stay null.
   */
  public static SearchArtExamModel newSearchArtExamModel(IRepositoryManager repositoryManager) {
    return new SearchArtExamModel(repositoryManager);
  }
}
