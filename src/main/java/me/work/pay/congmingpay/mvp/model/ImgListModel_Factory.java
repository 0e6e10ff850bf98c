/*
 * Builds ImgListModel objects from three providers. get passes the repository manager to the
 * constructor, then sets mGson and mApplication through ImgListModel_MembersInjector's static
 * setters. create wraps the providers in a new factory, and newImgListModel returns a model built
 * from a repository manager alone.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImgListModel_Factory implements Factory<ImgListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImgListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImgListModel get() {
    // The fields can only be assigned on an existing object, so construction comes first. Every
    // get call asks each provider again.
    ImgListModel instance = new ImgListModel(repositoryManagerProvider.get());
    ImgListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImgListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImgListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImgListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection is done here, so both injected fields stay null.
   */
  public static ImgListModel newImgListModel(IRepositoryManager repositoryManager) {
    return new ImgListModel(repositoryManager);
  }
}
