/*
 * Produces EditProfessionModel objects. get() calls the constructor with a repository manager,
 * then fills Gson and Application through EditProfessionModel_MembersInjector's static helpers.
 * create bundles the three providers. newEditProfessionModel constructs an instance without any
 * field assignment.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfessionModel_Factory implements Factory<EditProfessionModel> {
  /**
   * The three providers match the constructor argument and the two injected fields, in that order.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditProfessionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditProfessionModel get() {
    // Construction comes first because field assignment needs an existing object. Skipping the
    // next two lines would hand back a model whose mGson and mApplication are null.
    EditProfessionModel instance = new EditProfessionModel(repositoryManagerProvider.get());
    EditProfessionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditProfessionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditProfessionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new EditProfessionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link EditProfessionModel#EditProfessionModel(IRepositoryManager)}.
   */
  public static EditProfessionModel newEditProfessionModel(IRepositoryManager repositoryManager) {
    // Fields stay null here until a caller assigns them, for example through
    // EditProfessionModel_MembersInjector.
    return new EditProfessionModel(repositoryManager);
  }
}
