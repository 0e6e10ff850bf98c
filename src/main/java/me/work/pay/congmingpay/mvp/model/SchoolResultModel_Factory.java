/*
 * Produces SchoolResultModel objects: get() constructs the model with the repository manager, then
 * SchoolResultModel_MembersInjector sets Gson and Application. The factory keeps only providers,
 * so every get() returns a separate instance with newly fetched dependencies.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolResultModel_Factory implements Factory<SchoolResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SchoolResultModel get() {
    // The constructor takes only the repository manager; the two field dependencies are added on
    // the next lines.
    SchoolResultModel instance = new SchoolResultModel(repositoryManagerProvider.get());
    SchoolResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SchoolResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static SchoolResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SchoolResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection, leaving mGson and mApplication null.
   */
  public static SchoolResultModel newSchoolResultModel(IRepositoryManager repositoryManager) {
    return new SchoolResultModel(repositoryManager);
  }
}
