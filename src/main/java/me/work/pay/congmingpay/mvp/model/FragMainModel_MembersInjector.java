/*
 * Assigns the Gson and Application fields of an existing FragMainModel. injectMembers takes one
 * value from each provider per call and stores it through the static setters.
 * FragMainModel_Factory uses those same setters when it builds an instance.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FragMainModel_MembersInjector implements MembersInjector<FragMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FragMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FragMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FragMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FragMainModel instance) {
    // The two assignments are independent of each other, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FragMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FragMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
