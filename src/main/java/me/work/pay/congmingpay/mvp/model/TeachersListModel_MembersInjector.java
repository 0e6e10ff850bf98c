/*
 * Writes the Gson and Application fields of an existing TeachersListModel. injectMembers takes one
 * value from each held provider and passes it to a static setter, and the model's factory calls
 * the same setters directly.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeachersListModel_MembersInjector implements MembersInjector<TeachersListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeachersListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeachersListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeachersListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeachersListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TeachersListModel instance, Gson mGson) {
    // Assigns the field directly, which works because this class shares the model's package and
    // the field has package access.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeachersListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
