/*
 * Creates ChatListModel instances for Dagger. get() first builds the model through its constructor
 * with the repository manager from the provider, then fills the Gson and Application fields
 * through ChatListModel_MembersInjector's static setters. Field injection has to follow
 * construction because the fields belong to the object the constructor returns.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListModel_Factory implements Factory<ChatListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new model and asks all three providers again.
   */
  @Override
  public ChatListModel get() {
    ChatListModel instance = new ChatListModel(repositoryManagerProvider.get());
    ChatListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the Gson and Application fields stay null until something
   * injects them separately.
   */
  public static ChatListModel newChatListModel(IRepositoryManager repositoryManager) {
    return new ChatListModel(repositoryManager);
  }
}
