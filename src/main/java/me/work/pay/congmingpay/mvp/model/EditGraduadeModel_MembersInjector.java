/*
 * Assigns the two injected fields of an EditGraduadeModel, a Gson and an Application, after the
 * object already exists. injectMembers reads one value from each provider and hands it to a static
 * helper. The helpers can also be called on their own to set a single field.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGraduadeModel_MembersInjector
    implements MembersInjector<EditGraduadeModel> {
  /**
   * Providers are stored and not resolved here, so no value is fetched until injectMembers runs.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditGraduadeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditGraduadeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditGraduadeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditGraduadeModel instance) {
    // Gson is assigned before Application. Each line calls get() on its provider, so whether the
    // instance is shared or new depends on how that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditGraduadeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EditGraduadeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
