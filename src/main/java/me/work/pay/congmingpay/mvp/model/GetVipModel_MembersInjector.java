/*
 * Writes GetVipModel's injected fields onto an object that already exists. injectMembers reads one
 * value from each provider and passes it to the matching static setter. The setters assign the
 * package-private fields directly, which works only because this class sits in GetVipModel's
 * package, and the factory reuses them after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetVipModel_MembersInjector implements MembersInjector<GetVipModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GetVipModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GetVipModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GetVipModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GetVipModel instance) {
    // Each call reads both providers again, so injecting the same instance twice replaces both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GetVipModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GetVipModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
