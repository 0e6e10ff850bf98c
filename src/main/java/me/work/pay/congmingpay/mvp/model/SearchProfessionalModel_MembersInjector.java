/*
 * Injects mGson and mApplication into an existing SearchProfessionalModel from two providers.
 * SearchProfessionalModel_Factory calls the static inject methods after constructing a model, so
 * the fields are filled the same way whichever path creates it.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProfessionalModel_MembersInjector implements MembersInjector<SearchProfessionalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchProfessionalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchProfessionalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchProfessionalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches from each provider every time it is called, Gson before Application, overwriting
   * previous field values.
   */
  @Override
  public void injectMembers(SearchProfessionalModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly without checking for null; possible because the field is
   * package-visible.
   */
  public static void injectMGson(SearchProfessionalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchProfessionalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
