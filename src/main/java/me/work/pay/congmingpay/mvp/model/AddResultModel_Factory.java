/*
 * Builds AddResultModel instances for dependency injection in two steps. The constructor receives
 * the repository manager, and then the Gson and Application fields are set through the members
 * injector's static setters. Each get() call draws from all three providers and returns a new
 * instance.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddResultModel_Factory implements Factory<AddResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  /**
   * Stores providers rather than values, so nothing is resolved until get() runs.
   */
  public AddResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddResultModel get() {
    // The instance must exist before the field setters run, because they write into it.
    AddResultModel instance = new AddResultModel(repositoryManagerProvider.get());
    AddResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that the injection graph calls instead of the constructor. It does the same
   * work.
   */
  public static AddResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication stay null unless they are set
   * afterwards.
   */
  public static AddResultModel newAddResultModel(IRepositoryManager repositoryManager) {
    return new AddResultModel(repositoryManager);
  }
}
