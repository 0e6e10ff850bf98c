/*
 * Supplies MyPointModel instances to the dependency graph. get() first builds the model from a
 * provided repository manager, then sets its Gson and Application fields through the static
 * setters of MyPointModel_MembersInjector, so field assignment lives in one place.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPointModel_Factory implements Factory<MyPointModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPointModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyPointModel get() {
    // Each get() call constructs a new model and asks all three providers again; mGson and
    // mApplication stay null until the two inject lines below run.
    MyPointModel instance = new MyPointModel(repositoryManagerProvider.get());
    MyPointModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPointModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyPointModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPointModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication are null on the returned model.
   */
  public static MyPointModel newMyPointModel(IRepositoryManager repositoryManager) {
    return new MyPointModel(repositoryManager);
  }
}
