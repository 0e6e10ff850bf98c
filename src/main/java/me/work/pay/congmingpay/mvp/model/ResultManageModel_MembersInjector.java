/*
 * Sets mGson and mApplication on an already constructed ResultManageModel, taking values from the
 * two providers here or from arguments to the static setters.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultManageModel_MembersInjector implements MembersInjector<ResultManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResultManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResultManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ResultManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResultManageModel instance) {
    // Every call gets new values from both providers and replaces what the fields held.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Used by ResultManageModel_Factory, which passes a value it already fetched from its own
   * provider.
   */
  public static void injectMGson(ResultManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ResultManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
