/*
 * Sets the Gson and Application fields of an EditEducationModel that has already been built.
 * injectMembers reads one value from each provider and passes it to the static setters.
 * EditEducationModel_Factory calls these setters directly after construction, so both paths leave
 * the same field values.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEducationModel_MembersInjector
    implements MembersInjector<EditEducationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditEducationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditEducationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditEducationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, so injecting the same model twice replaces both fields with
   * whatever the providers return the second time.
   */
  @Override
  public void injectMembers(EditEducationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditEducationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EditEducationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
