/*
 * Creates EditGraduadeModel instances for Dagger. get() constructs the model with the repository
 * manager from its provider, then sets the Gson and Application fields through
 * EditGraduadeModel_MembersInjector's static setters. The fields can only be set once the
 * constructor has returned the object.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGraduadeModel_Factory implements Factory<EditGraduadeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditGraduadeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call makes a fresh model and reads each provider again; nothing here holds on to a
   * previous instance.
   */
  @Override
  public EditGraduadeModel get() {
    EditGraduadeModel instance = new EditGraduadeModel(repositoryManagerProvider.get());
    EditGraduadeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditGraduadeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditGraduadeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditGraduadeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication stay null unless injected afterwards, while the
   * upload and edit methods only need mRepositoryManager.
   */
  public static EditGraduadeModel newEditGraduadeModel(IRepositoryManager repositoryManager) {
    return new EditGraduadeModel(repositoryManager);
  }
}
