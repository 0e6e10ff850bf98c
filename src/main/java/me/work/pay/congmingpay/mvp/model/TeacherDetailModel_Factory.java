/*
 * Builds a new TeacherDetailModel on each get(). The repository manager from its provider goes
 * into the constructor, then Gson and Application are assigned through
 * TeacherDetailModel_MembersInjector's static setters. The three providers are fixed when the
 * factory is made, either by the constructor or by create(), and each get() reads each provider
 * once.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDetailModel_Factory implements Factory<TeacherDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherDetailModel get() {
    // The model has to exist before the setters can write into it, so construction comes first and
    // the two field values are fetched only after the constructor returns.
    TeacherDetailModel instance =
        newTeacherDetailModel(repositoryManagerProvider.get());
    TeacherDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeacherDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers. No provider is called until get() runs.
   */
  public static TeacherDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call with no field injection. A model made here keeps null Gson and
   * Application until something injects them.
   */
  public static TeacherDetailModel newTeacherDetailModel(IRepositoryManager repositoryManager) {
    return new TeacherDetailModel(repositoryManager);
  }
}
