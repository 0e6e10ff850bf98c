/*
 * Sets a TeacherMessageModel's Gson and Application fields. injectMembers pulls one value from
 * each provider, writing Gson before Application. The static setters let
 * TeacherMessageModel_Factory perform the same writes right after it builds the model.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherMessageModel_MembersInjector implements MembersInjector<TeacherMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherMessageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeacherMessageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeacherMessageModel instance) {
    // The providers are queried on each call, so whether values are shared between models depends
    // on how each provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct access to a package-visible field, so this class has to remain in the model's package.
   */
  public static void injectMGson(TeacherMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeacherMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
