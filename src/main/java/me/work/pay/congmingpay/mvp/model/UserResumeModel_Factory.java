/*
 * Creates UserResumeModel instances for Dagger. get() first calls the constructor with a
 * repository manager. It then fills the Gson and Application fields through the static setters of
 * UserResumeModel_MembersInjector. Every get() call reads all three providers again and returns a
 * new object, so this class itself never reuses an instance.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserResumeModel_Factory implements Factory<UserResumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserResumeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserResumeModel get() {
    // Field injection comes after the constructor returns, so mGson and mApplication are still
    // null while the constructor body runs.
    UserResumeModel instance = new UserResumeModel(repositoryManagerProvider.get());
    UserResumeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserResumeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is read from them until get() is called.
   */
  public static UserResumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserResumeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null unless the caller sets them
   * afterwards.
   */
  public static UserResumeModel newUserResumeModel(IRepositoryManager repositoryManager) {
    return new UserResumeModel(repositoryManager);
  }
}
