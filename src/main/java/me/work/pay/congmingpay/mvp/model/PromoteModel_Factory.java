/*
 * Creates PromoteModel objects for Dagger: get() builds one through the repository-manager
 * constructor and then sets mGson and mApplication with PromoteModel_MembersInjector's static
 * setters. newPromoteModel() only calls the constructor, so its result has neither field set.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoteModel_Factory implements Factory<PromoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PromoteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new object comes back from every call; nothing is cached here, and each provider is asked
   * once per call.
   */
  @Override
  public PromoteModel get() {
    PromoteModel instance = new PromoteModel(repositoryManagerProvider.get());
    // Field values are applied only after the constructor returns, in this order: Gson first, then
    // Application.
    PromoteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PromoteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PromoteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PromoteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PromoteModel newPromoteModel(IRepositoryManager repositoryManager) {
    return new PromoteModel(repositoryManager);
  }
}
