/*
 * Fills the Gson and Application fields of an already constructed FindSchoolModel from two
 * providers. injectMembers pulls one value from each provider on every call and assigns it, so
 * each object gets whatever the providers hand out at that moment. The static inject methods set a
 * single field directly for callers that already hold the value.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FindSchoolModel_MembersInjector implements MembersInjector<FindSchoolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindSchoolModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindSchoolModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindSchoolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindSchoolModel instance) {
    // Gson is assigned before Application, but neither step reads the other, so the order carries
    // no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindSchoolModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindSchoolModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
