/*
 * Fills the mGson and mApplication fields of a JiaoYiModel that already exists. injectMembers
 * reads both providers on each call and passes the values to the static setters.
 * JiaoYiModel_Factory calls those same setters directly when it builds a model.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaoYiModel_MembersInjector implements MembersInjector<JiaoYiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JiaoYiModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JiaoYiModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new JiaoYiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JiaoYiModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns whatever value is passed, null included; this works only because the field is
   * reachable from this package.
   */
  public static void injectMGson(JiaoYiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write as injectMGson, for the Application field.
   */
  public static void injectMApplication(JiaoYiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
