/*
 * Builds MyFavoriteModel instances for Dagger. get() takes a repository manager from its provider
 * for the constructor, then sets the Gson and Application fields through
 * MyFavoriteModel_MembersInjector. Each get() call asks all three providers again and constructs a
 * new model, so instances are shared only if a provider caches them.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavoriteModel_Factory implements Factory<MyFavoriteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFavoriteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFavoriteModel get() {
    // The model has to be constructed before the field setters below can write into it.
    MyFavoriteModel instance = new MyFavoriteModel(repositoryManagerProvider.get());
    MyFavoriteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFavoriteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFavoriteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFavoriteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication are unset until something injects them.
   */
  public static MyFavoriteModel newMyFavoriteModel(IRepositoryManager repositoryManager) {
    return new MyFavoriteModel(repositoryManager);
  }
}
