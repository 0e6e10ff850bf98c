/*
 * Builds MorePLModel instances for Dagger. get() takes a repository manager from its provider for
 * the constructor, then sets the Gson and Application fields through MorePLModel_MembersInjector.
 * Each get() call asks all three providers again and constructs a new model, so instances are
 * shared only if a provider caches them.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePLModel_Factory implements Factory<MorePLModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MorePLModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MorePLModel get() {
    // The model has to be constructed before the field setters below can write into it.
    MorePLModel instance = new MorePLModel(repositoryManagerProvider.get());
    MorePLModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MorePLModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MorePLModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MorePLModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication are unset until something injects them.
   */
  public static MorePLModel newMorePLModel(IRepositoryManager repositoryManager) {
    return new MorePLModel(repositoryManager);
  }
}
