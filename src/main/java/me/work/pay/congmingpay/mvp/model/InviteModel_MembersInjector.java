/*
 * Writes InviteModel's injected fields onto an object that already exists. injectMembers reads one
 * value per provider and passes it to the matching static setter. The setters assign the
 * package-private fields directly, which works only from InviteModel's package, and the factory
 * reuses them after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteModel_MembersInjector implements MembersInjector<InviteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InviteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteModel instance) {
    // Both providers are read on each call, so injecting twice overwrites the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InviteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
