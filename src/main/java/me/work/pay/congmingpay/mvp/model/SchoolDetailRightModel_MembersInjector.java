/*
 * Field injector for SchoolDetailRightModel that copies values from two providers into the model's
 * package-visible mGson and mApplication. SchoolDetailRightModel_Factory reuses the static inject
 * methods after constructing a model, so both paths set the fields the same way.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolDetailRightModel_MembersInjector implements MembersInjector<SchoolDetailRightModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolDetailRightModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SchoolDetailRightModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SchoolDetailRightModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once per call, Gson before Application, replacing any previous field
   * values.
   */
  @Override
  public void injectMembers(SchoolDetailRightModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment into a package-visible field of the model; no checks are made on the value.
   */
  public static void injectMGson(SchoolDetailRightModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SchoolDetailRightModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
