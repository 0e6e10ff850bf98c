/*
 * Fills the package-private mGson and mApplication fields of a ServerCommentModel that already
 * exists. injectMembers takes one value from each provider and assigns it. The static inject
 * methods let the factory set the fields from values it already holds, with no provider involved.
 * The class sits in the model's own package because the fields are not public.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerCommentModel_MembersInjector implements MembersInjector<ServerCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServerCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServerCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServerCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServerCommentModel instance) {
    // Gson is assigned before Application, and neither assignment checks for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ServerCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServerCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
