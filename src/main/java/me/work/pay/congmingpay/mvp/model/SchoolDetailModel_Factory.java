/*
 * Builds SchoolDetailModel instances for dependency injection. get() first runs the constructor
 * with the repository manager, then sets Gson and Application through
 * SchoolDetailModel_MembersInjector, in that order. Each get() asks every provider again and
 * returns a new model object.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolDetailModel_Factory implements Factory<SchoolDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SchoolDetailModel get() {
    // The constructor needs only the repository manager; both fields stay null until the next two
    // lines set them.
    SchoolDetailModel instance = new SchoolDetailModel(repositoryManagerProvider.get());
    SchoolDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SchoolDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get() is called.
   */
  public static SchoolDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SchoolDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null on the returned model unless a
   * caller sets them.
   */
  public static SchoolDetailModel newSchoolDetailModel(
      IRepositoryManager repositoryManager) {
    return new SchoolDetailModel(repositoryManager);
  }
}
