/*
 * Creates a new TeacherMessageModel on every get(). The repository manager from its provider is
 * passed to the constructor, and Gson and Application are then written through
 * TeacherMessageModel_MembersInjector's static setters. All three providers are fixed when the
 * factory is created, and each get() asks each of them once.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherMessageModel_Factory implements Factory<TeacherMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherMessageModel get() {
    // The constructor must run before the setters because they write into the new instance. The
    // field values are fetched only after it exists.
    TeacherMessageModel instance = newTeacherMessageModel(repositoryManagerProvider.get());
    TeacherMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeacherMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers for later use. Calling create() builds no model and resolves no
   * dependency.
   */
  public static TeacherMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction without field injection. Callers using this alone get a model whose Gson
   * and Application are still null.
   */
  public static TeacherMessageModel newTeacherMessageModel(IRepositoryManager repositoryManager) {
    return new TeacherMessageModel(repositoryManager);
  }
}
