/*
 * Creates EditEducationModel instances for Dagger. get() constructs the model with the repository
 * manager from the provider, then sets the Gson and Application fields through
 * EditEducationModel_MembersInjector's static setters. The setters need the constructed object, so
 * construction always comes first.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEducationModel_Factory implements Factory<EditEducationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditEducationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Nothing is cached here, so each call returns a separate model and asks all three providers
   * again.
   */
  @Override
  public EditEducationModel get() {
    EditEducationModel instance = new EditEducationModel(repositoryManagerProvider.get());
    EditEducationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditEducationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditEducationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditEducationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only and leaves mGson and mApplication null; editEducation does not read
   * them, so it still works.
   */
  public static EditEducationModel newEditEducationModel(IRepositoryManager repositoryManager) {
    return new EditEducationModel(repositoryManager);
  }
}
