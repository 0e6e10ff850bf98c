/*
 * Builds GetVipModel objects from three providers. get asks the repository-manager provider for
 * the constructor argument, then fills mGson and mApplication through the static setters of
 * GetVipModel_MembersInjector. create wraps the providers in a new factory, and newGetVipModel
 * builds a model from a repository manager alone.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVipModel_Factory implements Factory<GetVipModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GetVipModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GetVipModel get() {
    // Construction must come first because the injected fields can only be set on an existing
    // object. Every get call asks each provider again.
    GetVipModel instance = new GetVipModel(repositoryManagerProvider.get());
    GetVipModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GetVipModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GetVipModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GetVipModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so the returned model keeps mGson and mApplication null until
   * something sets them.
   */
  public static GetVipModel newGetVipModel(IRepositoryManager repositoryManager) {
    return new GetVipModel(repositoryManager);
  }
}
