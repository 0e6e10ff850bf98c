/*
 * Fills the mGson and mApplication fields of a MorePLModel that already exists. injectMembers
 * reads both providers on each call and passes the values to the static setters.
 * MorePLModel_Factory also calls those setters directly after constructing a model.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorePLModel_MembersInjector implements MembersInjector<MorePLModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MorePLModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MorePLModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MorePLModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MorePLModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, accepting null; this relies on package access to MorePLModel.
   */
  public static void injectMGson(MorePLModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write as injectMGson, for the Application field.
   */
  public static void injectMApplication(MorePLModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
