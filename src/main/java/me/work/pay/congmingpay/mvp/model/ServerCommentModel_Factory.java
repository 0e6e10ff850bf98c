/*
 * Provides ServerCommentModel instances for Dagger. get() builds the model with a repository
 * manager and then sets the Gson and Application fields through
 * ServerCommentModel_MembersInjector. Each get() asks every provider again, so any sharing of
 * instances depends on whoever wraps this factory, not on the factory itself. create is the static
 * way to pair the three providers.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerCommentModel_Factory implements Factory<ServerCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServerCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServerCommentModel get() {
    // The constructor has to run first because the field injections below need an existing
    // instance; if they were skipped, mGson and mApplication would stay null.
    ServerCommentModel instance = new ServerCommentModel(repositoryManagerProvider.get());
    ServerCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServerCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServerCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServerCommentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so the returned model keeps mGson and mApplication null unless
   * something injects them separately.
   */
  public static ServerCommentModel newServerCommentModel(IRepositoryManager repositoryManager) {
    return new ServerCommentModel(repositoryManager);
  }
}
