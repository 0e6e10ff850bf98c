/*
 * Assigns AddSchoolKaoModel's two injected fields on an instance that already exists.
 * injectMembers pulls the values from the stored providers, while the static setters take them
 * directly. The factory uses those same static setters.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSchoolKaoModel_MembersInjector implements MembersInjector<AddSchoolKaoModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AddSchoolKaoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddSchoolKaoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddSchoolKaoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, so the instance receives the providers' current results.
   */
  @Override
  public void injectMembers(AddSchoolKaoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class has to share the model's
   * package.
   */
  public static void injectMGson(AddSchoolKaoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment for the Application field. Passing null leaves the field empty.
   */
  public static void injectMApplication(AddSchoolKaoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
