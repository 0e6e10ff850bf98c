/*
 * Assigns the two injected fields, mGson and mApplication, of a RegStudentItemModel that already
 * exists, from this injector's providers or from values given to the static setters.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegStudentItemModel_MembersInjector implements MembersInjector<RegStudentItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegStudentItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegStudentItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegStudentItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegStudentItemModel instance) {
    // Both providers are read again on each call and the old field values are overwritten.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Called by RegStudentItemModel_Factory with a value it has already obtained from its own
   * provider.
   */
  public static void injectMGson(RegStudentItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RegStudentItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
