/*
 * Fills the @Inject fields of an existing MyFavoritePresenter. injectMembers pulls one value from
 * each of seven providers and hands it to a matching static setter, which assigns the field
 * directly. MyFavoritePresenter_Factory calls the same static setters after running the
 * constructor, so both paths set fields the same way. Model and view are not touched here because
 * they arrive through the constructor.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.work.pay.congmingpay.mvp.model.entity.FavServerData;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

public final class MyFavoritePresenter_MembersInjector implements MembersInjector<MyFavoritePresenter> {
  /**
   * One provider per injected field, listed in the same order the fields are filled.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BaseQuickAdapter<LeasonData, BaseViewHolder>> mVideoAdapterProvider;

  private final Provider<BaseQuickAdapter<FavServerData, BaseViewHolder>> mServerAdapterProvider;

  private final Provider<BaseQuickAdapter<SchoolData, BaseViewHolder>> mSchoolAdapterProvider;

  /**
   * Stores the providers; no value is requested until injectMembers runs.
   */
  public MyFavoritePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<LeasonData, BaseViewHolder>> mVideoAdapterProvider,
      Provider<BaseQuickAdapter<FavServerData, BaseViewHolder>> mServerAdapterProvider,
      Provider<BaseQuickAdapter<SchoolData, BaseViewHolder>> mSchoolAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mVideoAdapterProvider = mVideoAdapterProvider;
    this.mServerAdapterProvider = mServerAdapterProvider;
    this.mSchoolAdapterProvider = mSchoolAdapterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<MyFavoritePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<LeasonData, BaseViewHolder>> mVideoAdapterProvider,
      Provider<BaseQuickAdapter<FavServerData, BaseViewHolder>> mServerAdapterProvider,
      Provider<BaseQuickAdapter<SchoolData, BaseViewHolder>> mSchoolAdapterProvider) {
    return new MyFavoritePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mVideoAdapterProvider, mServerAdapterProvider, mSchoolAdapterProvider);
  }

  /**
   * The setters are independent, so their order has no effect on the result. Calling this again on
   * the same instance overwrites every field with fresh provider results, replacing an adapter
   * that already holds loaded pages if the provider returns a new one.
   */
  @Override
  public void injectMembers(MyFavoritePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMVideoAdapter(instance, mVideoAdapterProvider.get());
    injectMServerAdapter(instance, mServerAdapterProvider.get());
    injectMSchoolAdapter(instance, mSchoolAdapterProvider.get());
  }

  /**
   * Works from this package because the presenter's fields are package-private; a private field
   * could not be assigned here.
   */
  public static void injectMErrorHandler(MyFavoritePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyFavoritePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyFavoritePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyFavoritePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMVideoAdapter(MyFavoritePresenter instance,
      BaseQuickAdapter<LeasonData, BaseViewHolder> mVideoAdapter) {
    instance.mVideoAdapter = mVideoAdapter;
  }

  public static void injectMServerAdapter(MyFavoritePresenter instance,
      BaseQuickAdapter<FavServerData, BaseViewHolder> mServerAdapter) {
    instance.mServerAdapter = mServerAdapter;
  }

  public static void injectMSchoolAdapter(MyFavoritePresenter instance,
      BaseQuickAdapter<SchoolData, BaseViewHolder> mSchoolAdapter) {
    instance.mSchoolAdapter = mSchoolAdapter;
  }
}
