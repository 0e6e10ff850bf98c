/*
 * Creates EditEducationImageModel instances for Dagger. get() constructs the model with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * EditEducationImageModel_MembersInjector's static setters. Construction must come first, because
 * the setters write to the object it returns.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEducationImageModel_Factory implements Factory<EditEducationImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditEducationImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new model and reads all three providers again; this factory keeps no
   * instance of its own.
   */
  @Override
  public EditEducationImageModel get() {
    EditEducationImageModel instance = new EditEducationImageModel(repositoryManagerProvider.get());
    EditEducationImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditEducationImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditEducationImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditEducationImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only, so the injected fields remain null; upload and edit still
   * work because they only need mRepositoryManager.
   */
  public static EditEducationImageModel newEditEducationImageModel(
      IRepositoryManager repositoryManager) {
    return new EditEducationImageModel(repositoryManager);
  }
}
