/*
 * Assigns a TeacherOne2OneModel's Gson and Application fields. injectMembers gets one value per
 * provider and writes Gson first, then Application. The static setters carry out the same
 * assignments for TeacherOne2OneModel_Factory after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherOne2OneModel_MembersInjector implements MembersInjector<TeacherOne2OneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherOne2OneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeacherOne2OneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherOne2OneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeacherOne2OneModel instance) {
    // Both providers are asked again on each call, so their scope determines whether models
    // receive the same instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which requires this class to stay in the model's
   * package.
   */
  public static void injectMGson(TeacherOne2OneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeacherOne2OneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
