/*
 * Fills mGson and mApplication on an existing PromoteModel, taking values either from its two
 * providers or from the arguments of the static setters.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteModel_MembersInjector implements MembersInjector<PromoteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PromoteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PromoteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PromoteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PromoteModel instance) {
    // Overwrites both fields on every call, so injecting twice replaces the earlier values with
    // fresh provider results.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(PromoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Lets PromoteModel_Factory set the field with a value it fetched itself, without building an
   * injector.
   */
  public static void injectMApplication(
      PromoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
