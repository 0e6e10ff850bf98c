/*
 * Fills ImgListModel's injected fields on an object that already exists. injectMembers reads one
 * value per provider and passes it to the matching static setter. The setters write the
 * package-private fields directly, which works only from ImgListModel's own package, and the
 * factory reuses them after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImgListModel_MembersInjector implements MembersInjector<ImgListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImgListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImgListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImgListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImgListModel instance) {
    // Both providers are read on every call, so injecting twice overwrites the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImgListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImgListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
