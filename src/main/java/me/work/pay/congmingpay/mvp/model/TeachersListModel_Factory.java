/*
 * Builds a TeachersListModel for Dagger in two steps: the constructor receives the repository
 * manager, then the Gson and Application fields are written through the members injector's static
 * setters. Each get call creates a fresh instance and asks all three providers again.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeachersListModel_Factory implements Factory<TeachersListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeachersListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeachersListModel get() {
    // Field injection has to follow construction, because the fields belong to the instance the
    // constructor returns.
    TeachersListModel instance = new TeachersListModel(repositoryManagerProvider.get());
    TeachersListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeachersListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeachersListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeachersListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get, this only runs the constructor, so the returned model's Gson and Application
   * fields stay null until something injects them.
   */
  public static TeachersListModel newTeachersListModel(IRepositoryManager repositoryManager) {
    return new TeachersListModel(repositoryManager);
  }
}
