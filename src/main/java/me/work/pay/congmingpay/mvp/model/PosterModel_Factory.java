/*
 * Creates PosterModel objects for Dagger: get() runs the constructor with the repository manager,
 * then sets mGson and mApplication through PosterModel_MembersInjector's static setters.
 * newPosterModel() runs only the constructor and leaves both fields unset.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterModel_Factory implements Factory<PosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call pulls from all three providers and returns a new object; the factory holds no
   * instance itself.
   */
  @Override
  public PosterModel get() {
    // Constructor injection comes first, so mGson and mApplication are still null while the
    // constructor runs.
    PosterModel instance = new PosterModel(repositoryManagerProvider.get());
    PosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PosterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PosterModel newPosterModel(IRepositoryManager repositoryManager) {
    return new PosterModel(repositoryManager);
  }
}
