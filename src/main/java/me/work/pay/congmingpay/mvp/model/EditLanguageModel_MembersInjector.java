/*
 * Assigns the Gson and Application fields of an existing EditLanguageModel. injectMembers resolves
 * one value per provider and passes it to the matching static helper. EditLanguageModel_Factory
 * calls those helpers directly right after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLanguageModel_MembersInjector
    implements MembersInjector<EditLanguageModel> {
  /**
   * Held unresolved; get() is first called inside injectMembers.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditLanguageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditLanguageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditLanguageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditLanguageModel instance) {
    // Gson is set before Application, each from a separate provider get() call, so repeated
    // injection may or may not yield the same objects depending on provider scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditLanguageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditLanguageModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
