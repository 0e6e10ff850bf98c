/*
 * Sets ImgModel's injected fields on an existing object. injectMembers reads one value from each
 * provider and hands it to the matching static setter. Those setters write the package-private
 * fields directly, which requires sharing ImgModel's package, and ImgModel_Factory also calls
 * them.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImgModel_MembersInjector implements MembersInjector<ImgModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImgModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImgModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImgModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImgModel instance) {
    // Each call queries both providers again, so re-injection replaces the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
