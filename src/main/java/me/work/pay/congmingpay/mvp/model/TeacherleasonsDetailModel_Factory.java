/*
 * Creates a new TeacherleasonsDetailModel on each get(). The repository manager from its provider
 * goes into the constructor, then Gson and Application are written through
 * TeacherleasonsDetailModel_MembersInjector's static setters. The three providers are fixed when
 * the factory is made, and each get() reads every provider once, so nothing is cached between
 * calls here.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherleasonsDetailModel_Factory implements Factory<TeacherleasonsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherleasonsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherleasonsDetailModel get() {
    // Construction must come before the setter calls because they assign into the new instance.
    // The two field values are fetched only after the constructor returns.
    TeacherleasonsDetailModel instance =
        newTeacherleasonsDetailModel(repositoryManagerProvider.get());
    TeacherleasonsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeacherleasonsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeacherleasonsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers without resolving them. Models are built only when get() is called.
    return new TeacherleasonsDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its constructor only, leaving Gson and Application null until something
   * injects them.
   */
  public static TeacherleasonsDetailModel newTeacherleasonsDetailModel(
      IRepositoryManager repositoryManager) {
    return new TeacherleasonsDetailModel(repositoryManager);
  }
}
