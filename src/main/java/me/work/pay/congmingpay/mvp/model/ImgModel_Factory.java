/*
 * Builds ImgModel objects from three providers. get constructs the model with the repository
 * manager, then sets mGson and mApplication via ImgModel_MembersInjector's static setters. create
 * wraps the providers in a factory, and newImgModel builds a model from a repository manager
 * alone.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImgModel_Factory implements Factory<ImgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImgModel get() {
    // The object must exist before its fields are written, hence this order. All three providers
    // are asked again on each get.
    ImgModel instance = new ImgModel(repositoryManagerProvider.get());
    ImgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null.
   */
  public static ImgModel newImgModel(IRepositoryManager repositoryManager) {
    return new ImgModel(repositoryManager);
  }
}
