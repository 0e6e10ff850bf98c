/*
 * Creates GetStipendModel objects. It constructs each one with the repository manager from its
 * provider, then sets Gson and Application through GetStipendModel_MembersInjector's static
 * setters. Each get() reads all three providers again and returns a new instance; reuse within the
 * activity scope is left to whatever wraps this factory.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetStipendModel_Factory implements Factory<GetStipendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GetStipendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GetStipendModel get() {
    // The object has to exist before its fields can be assigned, so the injected fields are null
    // inside the GetStipendModel constructor.
    GetStipendModel instance = newGetStipendModel(repositoryManagerProvider.get());
    GetStipendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GetStipendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GetStipendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GetStipendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor alone, with neither of the two field injections.
  public static GetStipendModel newGetStipendModel(IRepositoryManager repositoryManager) {
    return new GetStipendModel(repositoryManager);
  }
}
