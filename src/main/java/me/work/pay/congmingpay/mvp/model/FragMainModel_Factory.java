/*
 * Creates FragMainModel objects. It constructs each one with the repository manager taken from its
 * provider, then assigns the Gson and Application fields through FragMainModel_MembersInjector's
 * static setters. Each get() reads all three providers again and hands back a new instance;
 * scoping is applied by whatever holds this factory.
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
public final class FragMainModel_Factory implements Factory<FragMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FragMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FragMainModel get() {
    // The instance has to exist before its fields can be set, so the injected fields are still
    // null inside the constructor.
    FragMainModel instance = newFragMainModel(repositoryManagerProvider.get());
    FragMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FragMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FragMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FragMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor only and leaves mGson and mApplication unset.
  public static FragMainModel newFragMainModel(IRepositoryManager repositoryManager) {
    return new FragMainModel(repositoryManager);
  }
}
