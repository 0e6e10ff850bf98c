/*
 * Field injector for SearchArtExamModel: it holds a Gson provider and an Application provider and
 * writes their values into the model's package-visible fields. SearchArtExamModel_Factory calls
 * the static inject methods right after constructing a model, so both routes fill the fields
 * identically.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchArtExamModel_MembersInjector implements MembersInjector<SearchArtExamModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchArtExamModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchArtExamModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchArtExamModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls from both providers, Gson first, and replaces any earlier field values.
   */
  @Override
  public void injectMembers(SearchArtExamModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment into a default-visibility field, allowed because this class shares the
   * model's package.
   */
  public static void injectMGson(SearchArtExamModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchArtExamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
