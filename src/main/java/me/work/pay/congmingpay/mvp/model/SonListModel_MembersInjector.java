/*
 * Assigns the package-private mGson and mApplication fields of an existing SonListModel.
 * injectMembers takes one value from each provider per call. The static inject methods let the
 * factory pass in values directly. The class lives in the model's package because those fields are
 * not public.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SonListModel_MembersInjector implements MembersInjector<SonListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SonListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SonListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SonListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SonListModel instance) {
    // Gson is injected before Application; neither value is checked for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SonListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SonListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
