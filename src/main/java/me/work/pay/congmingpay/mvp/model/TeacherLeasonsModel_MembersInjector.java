/*
 * Writes a TeacherLeasonsModel's Gson and Application fields. injectMembers takes one fresh value
 * from each stored provider and assigns Gson first, then Application. The static setters are the
 * same plain field writes that TeacherLeasonsModel_Factory uses right after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherLeasonsModel_MembersInjector implements MembersInjector<TeacherLeasonsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherLeasonsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeacherLeasonsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherLeasonsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeacherLeasonsModel instance) {
    // Each call reads the providers again, so the provider's scope decides whether repeated
    // injection hands out the same Gson.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which only compiles while this class stays in the
   * model's package.
   */
  public static void injectMGson(TeacherLeasonsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeacherLeasonsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
