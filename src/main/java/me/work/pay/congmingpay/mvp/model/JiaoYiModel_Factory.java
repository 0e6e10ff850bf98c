/*
 * Builds JiaoYiModel instances for Dagger. get() takes a repository manager from its provider and
 * passes it to the constructor, then sets the Gson and Application fields through
 * JiaoYiModel_MembersInjector. Every get() call asks all three providers again and constructs a
 * new model, so instances are shared only if a provider caches them.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JiaoYiModel_Factory implements Factory<JiaoYiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JiaoYiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JiaoYiModel get() {
    // The constructor has to run first, because the two field injections below write into this
    // instance.
    JiaoYiModel instance = new JiaoYiModel(repositoryManagerProvider.get());
    JiaoYiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JiaoYiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JiaoYiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JiaoYiModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay unset until something injects them.
   */
  public static JiaoYiModel newJiaoYiModel(IRepositoryManager repositoryManager) {
    return new JiaoYiModel(repositoryManager);
  }
}
