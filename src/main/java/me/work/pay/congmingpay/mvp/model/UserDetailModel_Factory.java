/*
 * Produces UserDetailModel instances for Dagger. Each get call constructs a model with the current
 * repository manager and then injects the Gson and Application fields through
 * UserDetailModel_MembersInjector. create stores providers for later use, and newUserDetailModel
 * constructs without any field injection.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailModel_Factory implements Factory<UserDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserDetailModel get() {
    // Construction comes first and the fields after: the setters need an instance to write into,
    // and the repository manager is the only constructor argument.
    UserDetailModel instance = new UserDetailModel(repositoryManagerProvider.get());
    UserDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserDetailModel newUserDetailModel(IRepositoryManager repositoryManager) {
    // The result keeps null Gson and Application fields.
    return new UserDetailModel(repositoryManager);
  }
}
