/*
 * Fills mGson and mApplication on a SchoolResultModel from the stored providers.
 * SchoolResultModel_Factory calls the static inject methods directly after construction, so
 * injection through this class and through the factory gives the same field values.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolResultModel_MembersInjector implements MembersInjector<SchoolResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SchoolResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SchoolResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call takes new values from both providers and overwrites the existing fields.
   */
  @Override
  public void injectMembers(SchoolResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-visible field directly, with no null check.
   */
  public static void injectMGson(SchoolResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SchoolResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
