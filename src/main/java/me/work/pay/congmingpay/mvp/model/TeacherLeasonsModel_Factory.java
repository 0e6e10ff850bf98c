/*
 * Produces a new TeacherLeasonsModel on every get(). It constructs the model with the repository
 * manager from its provider, then sets Gson and Application through
 * TeacherLeasonsModel_MembersInjector's static setters. The providers are captured once, through
 * the constructor or create(), and get() reads each of them once per call.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherLeasonsModel_Factory implements Factory<TeacherLeasonsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherLeasonsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherLeasonsModel get() {
    // The instance must exist before its fields can be written, so the constructor runs first and
    // the two field values are requested only afterwards.
    TeacherLeasonsModel instance = newTeacherLeasonsModel(repositoryManagerProvider.get());
    TeacherLeasonsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeacherLeasonsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers. Nothing is resolved or built until get() is called.
   */
  public static TeacherLeasonsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherLeasonsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without setting its fields, so Gson and Application stay null until they are
   * injected separately.
   */
  public static TeacherLeasonsModel newTeacherLeasonsModel(IRepositoryManager repositoryManager) {
    return new TeacherLeasonsModel(repositoryManager);
  }
}
