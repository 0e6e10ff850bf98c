/*
 * Makes EditResumeModel objects in two stages. The constructor takes an IRepositoryManager, and
 * EditResumeModel_MembersInjector's static helpers then assign Gson and Application. create wraps
 * the three providers into a factory. newEditResumeModel builds an instance and skips field
 * assignment.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditResumeModel_Factory implements Factory<EditResumeModel> {
  /**
   * Provider order follows the dependencies: the constructor argument first, then the two fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditResumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditResumeModel get() {
    // The object must exist before its fields are set. Returning it without the next two lines
    // would leave mGson and mApplication null.
    EditResumeModel instance = new EditResumeModel(repositoryManagerProvider.get());
    EditResumeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditResumeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditResumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Holds the providers without resolving them; values are fetched on each get().
    return new EditResumeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link EditResumeModel#EditResumeModel(IRepositoryManager)}.
   */
  public static EditResumeModel newEditResumeModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so both injected fields are null until assigned elsewhere.
    return new EditResumeModel(repositoryManager);
  }
}
