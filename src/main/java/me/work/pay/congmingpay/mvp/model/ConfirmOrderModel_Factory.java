/*
 * Creates ConfirmOrderModel instances for Dagger. get() builds the model with the repository
 * manager from the provider, then sets the Gson and Application fields through
 * ConfirmOrderModel_MembersInjector's static setters. The fields can only be set after the
 * constructor has produced the object.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderModel_Factory implements Factory<ConfirmOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No caching happens in this method: every call makes a new model and reads each provider once
   * more.
   */
  @Override
  public ConfirmOrderModel get() {
    ConfirmOrderModel instance = new ConfirmOrderModel(repositoryManagerProvider.get());
    ConfirmOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConfirmOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConfirmOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConfirmOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only; mGson and mApplication remain null unless injected
   * afterwards.
   */
  public static ConfirmOrderModel newConfirmOrderModel(IRepositoryManager repositoryManager) {
    return new ConfirmOrderModel(repositoryManager);
  }
}
