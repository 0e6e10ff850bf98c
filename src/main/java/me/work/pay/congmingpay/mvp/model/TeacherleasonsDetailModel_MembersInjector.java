/*
 * Fills the two field-injected dependencies of a TeacherleasonsDetailModel that already exists:
 * injectMembers pulls one Gson and one Application from the held providers and hands each to a
 * static setter that writes the field directly. The static setters can also be called on their own
 * by code that already holds the values.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherleasonsDetailModel_MembersInjector implements MembersInjector<TeacherleasonsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherleasonsDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeacherleasonsDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherleasonsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeacherleasonsDetailModel instance) {
    // Each call asks the provider anew, so whether every model shares one Gson depends on how that
    // provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TeacherleasonsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeacherleasonsDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
