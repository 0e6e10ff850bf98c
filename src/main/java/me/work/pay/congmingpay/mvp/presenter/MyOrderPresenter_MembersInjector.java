/*
 * Fills the five dependency fields of an already constructed MyOrderPresenter: error handler,
 * application, image loader, app manager and list adapter. injectMembers reads each Provider once
 * per call and passes the value to a matching public static setter, and MyOrderPresenter_Factory
 * calls those same setters right after construction. The setters assign the fields directly, so
 * those fields must not be private and this class has to stay in MyOrderPresenter's package.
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
import me.work.pay.congmingpay.mvp.model.entity.MyOrderData;

public final class MyOrderPresenter_MembersInjector implements MembersInjector<MyOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>>
      mAdapterProvider;

  public MyOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface; the providers are stored, not read,
   * until injectMembers runs.
   */
  public static MembersInjector<MyOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>> mAdapterProvider) {
    return new MyOrderPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Calling this again pulls fresh values from every provider and overwrites the earlier ones; a
   * null from a provider is stored as is, since no setter checks for it.
   */
  @Override
  public void injectMembers(MyOrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Each setter is a single assignment with no other effect, so it can be called on its own, as
   * the factory does, without running the rest.
   */
  public static void injectMErrorHandler(
      MyOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyOrderPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter's item type is MyOrderData.OrderListBean; a different item type in the presenter's
   * field would stop this from compiling.
   */
  public static void injectMAdapter(
      MyOrderPresenter instance,
      BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
