/*
 * Sets the Gson and Application fields on an existing FragJiaoYiModel. injectMembers takes one
 * value from each provider per call and assigns it via the static methods. FragJiaoYiModel_Factory
 * reuses those static methods when it builds new instances.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FragJiaoYiModel_MembersInjector implements MembersInjector<FragJiaoYiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FragJiaoYiModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FragJiaoYiModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FragJiaoYiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FragJiaoYiModel instance) {
    // Each provider is read once per injectMembers call, and a provider may return a different
    // object on each read.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FragJiaoYiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FragJiaoYiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
