/*
 * Sets the two field-injected members of a PosterModel, mGson and mApplication, either from the
 * providers held here or from values a caller passes to the static setters.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterModel_MembersInjector implements MembersInjector<PosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PosterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PosterModel instance) {
    // Each call reads both providers again and overwrites whatever the fields held before.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Static form used by PosterModel_Factory, which has already taken the value from its own
   * provider.
   */
  public static void injectMGson(PosterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
