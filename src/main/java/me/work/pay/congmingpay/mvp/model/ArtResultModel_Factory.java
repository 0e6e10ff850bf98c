/*
 * Builds ArtResultModel instances for dependency injection. It constructs with the repository
 * manager from its provider, then sets the Gson and Application fields through the members
 * injector's static setters. Each get() returns a fresh instance built from the current provider
 * values.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtResultModel_Factory implements Factory<ArtResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  /**
   * Holds providers only, so no dependency is resolved until get() runs.
   */
  public ArtResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArtResultModel get() {
    // The model has to exist before its fields can be assigned, which fixes the order of these
    // steps.
    ArtResultModel instance = new ArtResultModel(repositoryManagerProvider.get());
    ArtResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArtResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArtResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArtResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so both injected fields remain null unless set afterwards.
   */
  public static ArtResultModel newArtResultModel(IRepositoryManager repositoryManager) {
    return new ArtResultModel(repositoryManager);
  }
}
