/*
 * Sets the five injected fields of an existing MyRegisterPresenter: mErrorHandler, mApplication,
 * mImageLoader, mAppManager and mAdapter. injectMembers reads each provider once and passes the
 * result to a public static setter, and MyRegisterPresenter_Factory calls the same setters right
 * after the constructor. Because the setters assign the fields directly, those fields must not be
 * private and this class must stay in the presenter's package.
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
import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;

public final class MyRegisterPresenter_MembersInjector implements MembersInjector<MyRegisterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Provides the adapter that getData fills; its item type has to be MyRegisterItemData.ListBean
   * to match the presenter field.
   */
  private final Provider<BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>>
      mAdapterProvider;

  public MyRegisterPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Wraps the providers in an injector without resolving them.
   */
  public static MembersInjector<MyRegisterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>> mAdapterProvider) {
    return new MyRegisterPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(MyRegisterPresenter instance) {
    // The order of the setters does not affect the result, since each writes a separate field; a
    // second call replaces every field with fresh provider values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Each setter is one plain assignment with no null check, so a null argument leaves the field
   * null; the presenter's onDestroy later nulls four of these fields again.
   */
  public static void injectMErrorHandler(
      MyRegisterPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyRegisterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyRegisterPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyRegisterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(
      MyRegisterPresenter instance,
      BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder> mAdapter) {
    // mAdapter is the only one of these fields that MyRegisterPresenter.onDestroy leaves set.
    instance.mAdapter = mAdapter;
  }
}
