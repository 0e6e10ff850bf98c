/*
 * Builds AddSchoolKaoModel instances for dependency injection. It first constructs with the
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static setters. Every get() call draws from all three providers and returns a new instance.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSchoolKaoModel_Factory implements Factory<AddSchoolKaoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps providers rather than values, so resolution is deferred until get() is called.
   */
  public AddSchoolKaoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddSchoolKaoModel get() {
    // Construction comes first because the setters that follow need an existing instance to write
    // into.
    AddSchoolKaoModel instance = new AddSchoolKaoModel(repositoryManagerProvider.get());
    AddSchoolKaoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddSchoolKaoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static AddSchoolKaoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddSchoolKaoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null unless they are
   * assigned later.
   */
  public static AddSchoolKaoModel newAddSchoolKaoModel(IRepositoryManager repositoryManager) {
    return new AddSchoolKaoModel(repositoryManager);
  }
}
