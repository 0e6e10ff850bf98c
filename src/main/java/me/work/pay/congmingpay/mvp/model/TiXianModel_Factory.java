/*
 * Creates TiXianModel instances for Dagger: get constructs the model with a repository manager
 * from its provider, then writes the Gson and Application fields through
 * TiXianModel_MembersInjector. create wraps three providers in a new factory, and newTiXianModel
 * runs only the constructor, leaving both injected fields null.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TiXianModel_Factory implements Factory<TiXianModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TiXianModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TiXianModel get() {
    // The repository manager is fetched first because the constructor needs it; the two field
    // values are requested only after the object exists.
    TiXianModel instance = new TiXianModel(repositoryManagerProvider.get());
    TiXianModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TiXianModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TiXianModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TiXianModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TiXianModel newTiXianModel(IRepositoryManager repositoryManager) {
    return new TiXianModel(repositoryManager);
  }
}
