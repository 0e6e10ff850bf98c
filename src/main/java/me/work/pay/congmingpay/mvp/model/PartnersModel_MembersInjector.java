/*
 * Sets the Gson and Application fields of an existing PartnersModel. injectMembers reads each
 * provider once and passes the values to the two static setters, which PartnersModel_Factory also
 * calls right after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnersModel_MembersInjector implements MembersInjector<PartnersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PartnersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartnersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Lets a model built outside the factory, such as by newPartnersModel, receive both fields
   * afterwards.
   */
  @Override
  public void injectMembers(PartnersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * model's package.
   */
  public static void injectMGson(PartnersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PartnersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
