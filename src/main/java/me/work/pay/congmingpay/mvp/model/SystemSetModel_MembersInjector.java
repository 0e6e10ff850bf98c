/*
 * Sets the package-private mGson and mApplication fields of an existing SystemSetModel.
 * injectMembers gets one value from each provider per call. The static inject methods let the
 * factory assign values it already holds. The class is placed in the model's package because the
 * fields are not public.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSetModel_MembersInjector implements MembersInjector<SystemSetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemSetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemSetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemSetModel instance) {
    // Gson is set before Application; each call replaces any previous value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SystemSetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemSetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
