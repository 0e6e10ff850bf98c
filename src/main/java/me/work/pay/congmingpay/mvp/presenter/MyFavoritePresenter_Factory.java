/*
 * Builds a MyFavoritePresenter for Dagger from nine providers. get() calls the constructor with
 * the model and view, then sets the seven field dependencies through the static setters of
 * MyFavoritePresenter_MembersInjector. Providers are stored up front and asked for values only
 * inside get(), so nothing is created until a presenter is needed.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.work.pay.congmingpay.mvp.contract.MyFavoriteContract;
import me.work.pay.congmingpay.mvp.model.entity.FavServerData;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

public final class MyFavoritePresenter_Factory implements Factory<MyFavoritePresenter> {
  private final Provider<MyFavoriteContract.Model> modelProvider;

  private final Provider<MyFavoriteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The adapter providers keep their full generic types, so a provider for one list cannot be
   * passed where another list's provider is expected.
   */
  private final Provider<BaseQuickAdapter<LeasonData, BaseViewHolder>> mVideoAdapterProvider;

  private final Provider<BaseQuickAdapter<FavServerData, BaseViewHolder>> mServerAdapterProvider;

  private final Provider<BaseQuickAdapter<SchoolData, BaseViewHolder>> mSchoolAdapterProvider;

  /**
   * Only stores the providers. None is called here, so any failure from creating a dependency
   * surfaces in get().
   */
  public MyFavoritePresenter_Factory(
      Provider<MyFavoriteContract.Model> modelProvider,
      Provider<MyFavoriteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<LeasonData, BaseViewHolder>> mVideoAdapterProvider,
      Provider<BaseQuickAdapter<FavServerData, BaseViewHolder>> mServerAdapterProvider,
      Provider<BaseQuickAdapter<SchoolData, BaseViewHolder>> mSchoolAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mVideoAdapterProvider = mVideoAdapterProvider;
    this.mServerAdapterProvider = mServerAdapterProvider;
    this.mSchoolAdapterProvider = mSchoolAdapterProvider;
  }

  /**
   * Each call asks every provider again, so whether two presenters share an adapter or handler
   * depends on how those providers are scoped. The constructor runs before any field is set, so
   * the injected fields are still null inside it and must not be used there.
   */
  @Override
  public MyFavoritePresenter get() {
    MyFavoritePresenter instance = new MyFavoritePresenter(modelProvider.get(), rootViewProvider.get());
    MyFavoritePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyFavoritePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyFavoritePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyFavoritePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyFavoritePresenter_MembersInjector.injectMVideoAdapter(instance, mVideoAdapterProvider.get());
    MyFavoritePresenter_MembersInjector.injectMServerAdapter(instance, mServerAdapterProvider.get());
    MyFavoritePresenter_MembersInjector.injectMSchoolAdapter(instance, mSchoolAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them.
   */
  public static MyFavoritePresenter_Factory create(
      Provider<MyFavoriteContract.Model> modelProvider,
      Provider<MyFavoriteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<LeasonData, BaseViewHolder>> mVideoAdapterProvider,
      Provider<BaseQuickAdapter<FavServerData, BaseViewHolder>> mServerAdapterProvider,
      Provider<BaseQuickAdapter<SchoolData, BaseViewHolder>> mSchoolAdapterProvider) {
    return new MyFavoritePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mVideoAdapterProvider, mServerAdapterProvider, mSchoolAdapterProvider);
  }

  /**
   * Builds a presenter from ready values without field injection. Its handler, application,
   * loader, manager and adapters stay null until they are injected separately, for example through
   * MyFavoritePresenter_MembersInjector.injectMembers.
   */
  public static MyFavoritePresenter newMyFavoritePresenter(MyFavoriteContract.Model model,
      MyFavoriteContract.View rootView) {
    return new MyFavoritePresenter(model, rootView);
  }
}
