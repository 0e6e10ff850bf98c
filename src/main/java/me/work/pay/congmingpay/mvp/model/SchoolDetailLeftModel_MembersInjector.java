/*
 * Puts values into the mGson and mApplication fields of an existing SchoolDetailLeftModel, either
 * from the providers this injector holds or from values handed to the static setters.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolDetailLeftModel_MembersInjector implements MembersInjector<SchoolDetailLeftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolDetailLeftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SchoolDetailLeftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SchoolDetailLeftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SchoolDetailLeftModel instance) {
    // Both providers are queried again on each call and the fields are overwritten, so repeated
    // injection replaces earlier values.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * SchoolDetailLeftModel_Factory calls this with a value it has already fetched from its own
   * provider.
   */
  public static void injectMGson(SchoolDetailLeftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SchoolDetailLeftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
