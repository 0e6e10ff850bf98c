/*
 * Sets the two field-injected dependencies of an ArtResultModel that already exists: a Gson and an
 * Application. injectMembers takes one value from each provider and passes it to the static
 * setters. Those setters are public, so a factory can call them without holding an injector
 * instance.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtResultModel_MembersInjector
    implements MembersInjector<ArtResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArtResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArtResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArtResultModel instance) {
    // Both providers are asked again on every call, so whether the same Gson is reused depends on
    // how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which only works because this class is in ArtResultModel's
   * package.
   */
  public static void injectMGson(ArtResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ArtResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
