/*
 * Assigns the Gson and Application fields of an existing EditProfessionModel. injectMembers
 * fetches one value from each provider and passes it to the static helper for that field. The
 * factory reuses those helpers after calling the constructor.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfessionModel_MembersInjector
    implements MembersInjector<EditProfessionModel> {
  /**
   * Providers are kept unresolved until injection time.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditProfessionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditProfessionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditProfessionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditProfessionModel instance) {
    // Gson is assigned first, then Application. Each comes from its own provider get() call, so
    // sharing depends on provider scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditProfessionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditProfessionModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
