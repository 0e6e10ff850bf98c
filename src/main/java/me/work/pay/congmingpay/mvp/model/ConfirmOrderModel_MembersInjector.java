/*
 * Sets the Gson and Application fields of a ConfirmOrderModel that has already been built.
 * injectMembers pulls one value from each provider and hands it to the static setters.
 * ConfirmOrderModel_Factory calls those setters directly after construction, so both paths give
 * the same result.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderModel_MembersInjector
    implements MembersInjector<ConfirmOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConfirmOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConfirmOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; neither setter reads the other field, so the order has no
   * effect on the result.
   */
  @Override
  public void injectMembers(ConfirmOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConfirmOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ConfirmOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
