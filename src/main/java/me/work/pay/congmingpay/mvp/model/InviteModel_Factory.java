/*
 * Builds InviteModel objects from three providers. get passes the repository manager to the
 * constructor, then fills mGson and mApplication through InviteModel_MembersInjector's static
 * setters. create wraps the providers in a new factory, and newInviteModel builds a model from a
 * repository manager with no field injection.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteModel_Factory implements Factory<InviteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteModel get() {
    // Construction precedes injection because the fields belong to the new object. Every get call
    // asks each provider again.
    InviteModel instance = new InviteModel(repositoryManagerProvider.get());
    InviteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here keeps null mGson and mApplication until injected separately.
   */
  public static InviteModel newInviteModel(IRepositoryManager repositoryManager) {
    return new InviteModel(repositoryManager);
  }
}
