/*
 * Builds GroupListModel objects from three providers. get passes the repository manager to the
 * constructor, then sets mGson and mApplication with the static setters of
 * GroupListModel_MembersInjector. create wraps the providers in a new factory, and
 * newGroupListModel makes a model from a repository manager with no field injection.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupListModel_Factory implements Factory<GroupListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupListModel get() {
    // The object must exist before its fields can be written, so construction precedes both setter
    // calls. Each get call asks every provider again.
    GroupListModel instance = new GroupListModel(repositoryManagerProvider.get());
    GroupListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication until injected separately.
   */
  public static GroupListModel newGroupListModel(IRepositoryManager repositoryManager) {
    return new GroupListModel(repositoryManager);
  }
}
