/*
 * Sets the Gson and Application fields of an existing MyServerModel. injectMembers reads each
 * provider once and passes the values to the two static setters, which MyServerModel_Factory also
 * calls right after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyServerModel_MembersInjector implements MembersInjector<MyServerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyServerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyServerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyServerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Lets a model built outside the factory, such as by newMyServerModel, receive both fields
   * afterwards.
   */
  @Override
  public void injectMembers(MyServerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * model's package.
   */
  public static void injectMGson(MyServerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyServerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
