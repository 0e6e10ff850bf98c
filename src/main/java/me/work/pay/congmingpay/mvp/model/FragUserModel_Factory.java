/*
 * Builds FragUserModel objects. It constructs each one with the repository manager from its
 * provider, then fills Gson and Application through FragUserModel_MembersInjector's static
 * setters. Each get() draws new values from all three providers and returns a new object; sharing
 * within the fragment scope is handled by the caller of this factory.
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
public final class FragUserModel_Factory implements Factory<FragUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FragUserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FragUserModel get() {
    // Construction comes before injection, so mGson and mApplication are null while the
    // FragUserModel constructor runs.
    FragUserModel instance = newFragUserModel(repositoryManagerProvider.get());
    FragUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FragUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FragUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FragUserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so the injected fields stay unset.
  public static FragUserModel newFragUserModel(IRepositoryManager repositoryManager) {
    return new FragUserModel(repositoryManager);
  }
}
