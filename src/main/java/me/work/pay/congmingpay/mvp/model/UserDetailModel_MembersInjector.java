/*
 * Injects Gson and Application into an existing UserDetailModel by assigning its package-private
 * fields. injectMembers fetches one value from each stored provider per call, and the static
 * setters let UserDetailModel_Factory do the same after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailModel_MembersInjector implements MembersInjector<UserDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserDetailModel instance) {
    // If the first provider throws, neither field is written; if the second throws, only mGson has
    // been set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
