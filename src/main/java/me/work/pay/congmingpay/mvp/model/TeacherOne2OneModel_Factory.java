/*
 * Builds a new TeacherOne2OneModel on each get(). The repository manager from its provider goes
 * into the constructor, and Gson and Application are then assigned through
 * TeacherOne2OneModel_MembersInjector's static setters. The providers are captured once, either by
 * the constructor or by create(), and every get() reads each provider once.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherOne2OneModel_Factory implements Factory<TeacherOne2OneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherOne2OneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherOne2OneModel get() {
    // The setters write into an existing object, so the model is constructed first and the Gson
    // and Application values are requested only after that.
    TeacherOne2OneModel instance = newTeacherOne2OneModel(repositoryManagerProvider.get());
    TeacherOne2OneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeacherOne2OneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling them. The first model is made only when get() runs.
   */
  public static TeacherOne2OneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherOne2OneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone. Gson and Application remain null until they are injected by other
   * means.
   */
  public static TeacherOne2OneModel newTeacherOne2OneModel(IRepositoryManager repositoryManager) {
    return new TeacherOne2OneModel(repositoryManager);
  }
}
