/*
 * Supplies SchoolDetailLeftModel objects for Dagger: get() constructs one with the provided
 * repository manager and then sets mGson and mApplication through
 * SchoolDetailLeftModel_MembersInjector's static setters. newSchoolDetailLeftModel() runs the
 * constructor only, leaving both fields null.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolDetailLeftModel_Factory implements Factory<SchoolDetailLeftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolDetailLeftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new object is made on every call, with one get() on each provider; no instance is retained
   * by this factory.
   */
  @Override
  public SchoolDetailLeftModel get() {
    // Field injection follows construction, Gson then Application, so neither field is available
    // inside the constructor.
    SchoolDetailLeftModel instance = new SchoolDetailLeftModel(repositoryManagerProvider.get());
    SchoolDetailLeftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SchoolDetailLeftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SchoolDetailLeftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SchoolDetailLeftModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SchoolDetailLeftModel newSchoolDetailLeftModel(IRepositoryManager repositoryManager) {
    return new SchoolDetailLeftModel(repositoryManager);
  }
}
