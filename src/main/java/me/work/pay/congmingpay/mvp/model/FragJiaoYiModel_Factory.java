/*
 * Produces FragJiaoYiModel objects. It constructs each one with a repository manager from its
 * provider, then fills the Gson and Application fields through FragJiaoYiModel_MembersInjector's
 * static setters. Each get() call reads all three providers again and returns a new instance;
 * sharing within the fragment scope is handled outside this class.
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
public final class FragJiaoYiModel_Factory implements Factory<FragJiaoYiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FragJiaoYiModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FragJiaoYiModel get() {
    // The constructor only takes the repository manager. The field setters therefore need the
    // finished object, and the injected fields are null inside the constructor.
    FragJiaoYiModel instance = newFragJiaoYiModel(repositoryManagerProvider.get());
    FragJiaoYiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FragJiaoYiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FragJiaoYiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FragJiaoYiModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls the constructor alone, without the two field injections that get() adds.
  public static FragJiaoYiModel newFragJiaoYiModel(IRepositoryManager repositoryManager) {
    return new FragJiaoYiModel(repositoryManager);
  }
}
