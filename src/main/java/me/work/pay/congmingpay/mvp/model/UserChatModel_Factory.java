/*
 * Dagger factory for UserChatModel: get builds a new model from a repository manager supplied by
 * its provider, then fills the Gson and Application fields through UserChatModel_MembersInjector's
 * static setters. Nothing is cached here, so each get returns a separate object.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserChatModel_Factory implements Factory<UserChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserChatModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserChatModel get() {
    UserChatModel instance = new UserChatModel(repositoryManagerProvider.get());
    UserChatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserChatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only stores the three providers; nothing is requested from them until get runs.
    return new UserChatModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application fields until they
   * are injected separately.
   */
  public static UserChatModel newUserChatModel(IRepositoryManager repositoryManager) {
    return new UserChatModel(repositoryManager);
  }
}
