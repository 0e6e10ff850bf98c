/*
 * Fills the Gson and Application fields of an existing EditResumeModel. injectMembers resolves
 * each provider once per call and hands the value to the static helper for that field.
 * EditResumeModel_Factory calls the same helpers right after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditResumeModel_MembersInjector implements MembersInjector<EditResumeModel> {
  /**
   * Providers are kept and resolved only during injection.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditResumeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditResumeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditResumeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditResumeModel instance) {
    // Gson is set before Application. Each value comes from its own get() call, so instance
    // sharing follows provider scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditResumeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditResumeModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
