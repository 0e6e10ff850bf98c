/*
 * Creates EditLanguageModel objects in two steps. The constructor receives an IRepositoryManager,
 * and then Gson and Application are assigned through the static helpers of
 * EditLanguageModel_MembersInjector. create wraps three providers into a factory.
 * newEditLanguageModel builds an instance without the field step.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLanguageModel_Factory implements Factory<EditLanguageModel> {
  /**
   * One provider per dependency: the constructor argument plus the two field values.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditLanguageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditLanguageModel get() {
    // The constructor must run first because fields can only be set on an existing object.
    // Returning before the next two lines would leave mGson and mApplication null.
    EditLanguageModel instance = new EditLanguageModel(repositoryManagerProvider.get());
    EditLanguageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditLanguageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditLanguageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditLanguageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link EditLanguageModel#EditLanguageModel(IRepositoryManager)}.
   */
  public static EditLanguageModel newEditLanguageModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so the caller must assign mGson and mApplication separately.
    return new EditLanguageModel(repositoryManager);
  }
}
