/*
 * Sets the Gson and Application fields of an existing MyRegisterModel. injectMembers reads each
 * provider once and passes the values to the two static setters, which MyRegisterModel_Factory
 * also calls right after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRegisterModel_MembersInjector implements MembersInjector<MyRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyRegisterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyRegisterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Lets a model built outside the factory, such as by newMyRegisterModel, receive both fields
   * afterwards.
   */
  @Override
  public void injectMembers(MyRegisterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * model's package.
   */
  public static void injectMGson(MyRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyRegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
