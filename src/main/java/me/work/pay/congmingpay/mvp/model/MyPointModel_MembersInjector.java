/*
 * Fills the two injected fields of an existing MyPointModel. injectMembers reads each provider
 * once and hands the values to the static setters, which MyPointModel_Factory also calls directly
 * after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPointModel_MembersInjector implements MembersInjector<MyPointModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPointModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyPointModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPointModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Lets a model built outside the factory, for example through newMyPointModel, receive both
   * fields afterwards.
   */
  @Override
  public void injectMembers(MyPointModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * model's package.
   */
  public static void injectMGson(MyPointModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyPointModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
