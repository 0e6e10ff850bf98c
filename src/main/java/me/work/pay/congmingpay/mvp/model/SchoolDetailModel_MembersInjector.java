/*
 * Sets the mGson and mApplication fields on an existing SchoolDetailModel from two providers. The
 * static inject methods are also called directly by SchoolDetailModel_Factory right after it
 * constructs a model, so the two classes share one way of filling these fields.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolDetailModel_MembersInjector implements MembersInjector<SchoolDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SchoolDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SchoolDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls a value from each provider on every call and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(SchoolDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write, possible because this class is in the model's package and the fields have
   * default visibility.
   */
  public static void injectMGson(SchoolDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SchoolDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
