/*
 * Builds EditPwdModel objects. get() passes a repository manager to the constructor, then sets
 * Gson and Application through EditPwdModel_MembersInjector's static helpers. create packages the
 * three providers. newEditPwdModel returns a constructed but field-empty instance.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPwdModel_Factory implements Factory<EditPwdModel> {
  /**
   * One provider each for the constructor argument and the two field values.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditPwdModel get() {
    // The constructor must run before field assignment. Without the following two lines, mGson and
    // mApplication would remain null.
    EditPwdModel instance = new EditPwdModel(repositoryManagerProvider.get());
    EditPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers only; resolution waits for get().
    return new EditPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link EditPwdModel#EditPwdModel(IRepositoryManager)}.
   */
  public static EditPwdModel newEditPwdModel(IRepositoryManager repositoryManager) {
    // mGson and mApplication are left null; the caller has to inject them.
    return new EditPwdModel(repositoryManager);
  }
}
