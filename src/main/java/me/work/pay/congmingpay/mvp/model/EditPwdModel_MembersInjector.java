/*
 * Sets the Gson and Application fields on an EditPwdModel that already exists. injectMembers draws
 * one value from each provider and passes it to the matching static helper. EditPwdModel_Factory
 * calls those helpers directly after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPwdModel_MembersInjector implements MembersInjector<EditPwdModel> {
  /**
   * Kept unresolved until injectMembers calls get().
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditPwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditPwdModel instance) {
    // Gson is assigned before Application. Whether the values are shared depends on each
    // provider's scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditPwdModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
