/*
 * Produces RegStudentItemModel objects for Dagger: get() constructs one with the provided
 * repository manager, then assigns mGson and mApplication using
 * RegStudentItemModel_MembersInjector's static setters. newRegStudentItemModel() stops after the
 * constructor, leaving those two fields null.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegStudentItemModel_Factory implements Factory<RegStudentItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegStudentItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call yields a distinct object, with one get() on each of the three providers; no
   * instance is kept here.
   */
  @Override
  public RegStudentItemModel get() {
    // The fields set on the next two lines are still null during the constructor, so nothing in it
    // can use them.
    RegStudentItemModel instance = new RegStudentItemModel(repositoryManagerProvider.get());
    RegStudentItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegStudentItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegStudentItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegStudentItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegStudentItemModel newRegStudentItemModel(IRepositoryManager repositoryManager) {
    return new RegStudentItemModel(repositoryManager);
  }
}
