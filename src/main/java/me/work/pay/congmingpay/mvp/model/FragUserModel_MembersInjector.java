/*
 * Sets the Gson and Application fields of an existing FragUserModel. injectMembers reads each
 * provider once per call and writes through the static setters. FragUserModel_Factory calls those
 * same setters when it builds an instance.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FragUserModel_MembersInjector implements MembersInjector<FragUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FragUserModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FragUserModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FragUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FragUserModel instance) {
    // Neither assignment depends on the other, so their order carries no meaning.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FragUserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FragUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
