/*
 * Fills AddResultModel's two injected fields on an instance that already exists. The values come
 * either from the stored providers through injectMembers or from values passed to the static
 * setters. The factory calls those same setters, so both paths write the fields the same way.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddResultModel_MembersInjector implements MembersInjector<AddResultModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AddResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation, so the instance gets whatever the providers return at
   * that moment.
   */
  @Override
  public void injectMembers(AddResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectMGson(AddResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
