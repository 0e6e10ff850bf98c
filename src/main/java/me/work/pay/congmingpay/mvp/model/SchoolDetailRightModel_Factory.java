/*
 * Creates SchoolDetailRightModel objects: get() calls the constructor with the repository manager
 * and then fills the Gson and Application fields through SchoolDetailRightModel_MembersInjector.
 * Providers are stored at construction and only queried when get() runs, so each get() yields a
 * new model with fresh provider values.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolDetailRightModel_Factory implements Factory<SchoolDetailRightModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolDetailRightModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SchoolDetailRightModel get() {
    // Constructor injection comes first; field injection cannot happen until an instance exists.
    SchoolDetailRightModel instance = new SchoolDetailRightModel(repositoryManagerProvider.get());
    SchoolDetailRightModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SchoolDetailRightModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that just bundles the providers into a new factory.
   */
  public static SchoolDetailRightModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SchoolDetailRightModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only its constructor dependency; the injected fields are left null.
   */
  public static SchoolDetailRightModel newSchoolDetailRightModel(
      IRepositoryManager repositoryManager) {
    return new SchoolDetailRightModel(repositoryManager);
  }
}
