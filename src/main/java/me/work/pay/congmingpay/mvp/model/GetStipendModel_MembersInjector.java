/*
 * Assigns the Gson and Application fields of an existing GetStipendModel. injectMembers takes one
 * value from each provider per call and passes it to the static setters. GetStipendModel_Factory
 * calls the same setters directly when it builds an instance.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class GetStipendModel_MembersInjector implements MembersInjector<GetStipendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GetStipendModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GetStipendModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GetStipendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GetStipendModel instance) {
    // The providers are read independently, and either line could run first with the same result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GetStipendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GetStipendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
