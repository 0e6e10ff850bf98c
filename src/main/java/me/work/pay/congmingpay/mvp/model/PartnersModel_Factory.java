/*
 * Supplies PartnersModel instances to the dependency graph. get() builds the model from a provided
 * repository manager, then sets its Gson and Application fields via the static setters of
 * PartnersModel_MembersInjector.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnersModel_Factory implements Factory<PartnersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PartnersModel get() {
    // A new model per get() call, with each provider queried again; mGson and mApplication remain
    // null until the two lines below run.
    PartnersModel instance = new PartnersModel(repositoryManagerProvider.get());
    PartnersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PartnersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PartnersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartnersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so its Gson and Application fields stay null.
   */
  public static PartnersModel newPartnersModel(IRepositoryManager repositoryManager) {
    return new PartnersModel(repositoryManager);
  }
}
