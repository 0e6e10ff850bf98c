/*
 * Builds ResultManageModel objects for Dagger: get() calls the constructor with the repository
 * manager from its provider and then fills mGson and mApplication via
 * ResultManageModel_MembersInjector's static setters. newResultManageModel() calls the constructor
 * only, so both fields stay null on the object it returns.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultManageModel_Factory implements Factory<ResultManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResultManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call queries all three providers once and returns a new object; this factory stores none.
   */
  @Override
  public ResultManageModel get() {
    // Construction happens before field injection, so the two fields are null while the
    // constructor runs.
    ResultManageModel instance = new ResultManageModel(repositoryManagerProvider.get());
    ResultManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResultManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResultManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResultManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ResultManageModel newResultManageModel(IRepositoryManager repositoryManager) {
    return new ResultManageModel(repositoryManager);
  }
}
