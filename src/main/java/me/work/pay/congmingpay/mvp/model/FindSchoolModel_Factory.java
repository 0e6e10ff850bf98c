/*
 * Produces FindSchoolModel objects. get() calls the constructor with a repository manager, then
 * assigns Gson and Application through FindSchoolModel_MembersInjector's static helpers. create
 * bundles three providers into a factory. newFindSchoolModel returns an instance with no fields
 * assigned.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindSchoolModel_Factory implements Factory<FindSchoolModel> {
  /**
   * One provider per dependency: the constructor argument, then the two injected fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindSchoolModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindSchoolModel get() {
    // The constructor runs before the field helpers because fields can only be set on an existing
    // object. Dropping the next two lines would leave mGson and mApplication null.
    FindSchoolModel instance = new FindSchoolModel(repositoryManagerProvider.get());
    FindSchoolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindSchoolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindSchoolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers; nothing is resolved until get().
    return new FindSchoolModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link FindSchoolModel#FindSchoolModel(IRepositoryManager)}.
   */
  public static FindSchoolModel newFindSchoolModel(IRepositoryManager repositoryManager) {
    // The caller must inject mGson and mApplication separately, since only the constructor runs
    // here.
    return new FindSchoolModel(repositoryManager);
  }
}
