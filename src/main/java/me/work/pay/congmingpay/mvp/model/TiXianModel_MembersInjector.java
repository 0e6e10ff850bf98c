/*
 * Performs field injection on a TiXianModel that already exists. Each injectMembers call takes a
 * Gson and an Application from the providers and assigns them through static setters that
 * TiXianModel_Factory also uses.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianModel_MembersInjector implements MembersInjector<TiXianModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TiXianModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TiXianModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TiXianModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TiXianModel instance) {
    // The order of the two setters does not matter: they write separate fields and neither reads
    // the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TiXianModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TiXianModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
