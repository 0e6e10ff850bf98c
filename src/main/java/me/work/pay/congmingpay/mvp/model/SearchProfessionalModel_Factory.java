/*
 * Creates SearchProfessionalModel objects: get() runs the constructor with the repository manager,
 * then sets Gson and Application through SearchProfessionalModel_MembersInjector. Only providers
 * are stored, so each get() returns a new model and fetches new values from every provider.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProfessionalModel_Factory implements Factory<SearchProfessionalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchProfessionalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchProfessionalModel get() {
    // The constructor has a single dependency; the remaining two are set on the model by the
    // following lines.
    SearchProfessionalModel instance = new SearchProfessionalModel(repositoryManagerProvider.get());
    SearchProfessionalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchProfessionalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that wraps the providers; none of them is called until get().
   */
  public static SearchProfessionalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchProfessionalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, leaving mGson and mApplication null on the returned model.
   */
  public static SearchProfessionalModel newSearchProfessionalModel(
      IRepositoryManager repositoryManager) {
    return new SearchProfessionalModel(repositoryManager);
  }
}
