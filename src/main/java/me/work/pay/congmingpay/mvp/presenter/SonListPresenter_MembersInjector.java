/*
 * Dagger MembersInjector that fills SonListPresenter's @Inject fields. injectMembers resolves each
 * of the five providers and passes the value to a static per-field setter.
 * SonListPresenter_Factory calls those same setters directly after construction. Because this
 * class is in the presenter's package, the setters can assign the package-private fields.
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
import me.work.pay.congmingpay.mvp.model.entity.SonListData;

public final class SonListPresenter_MembersInjector implements MembersInjector<SonListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>> mAdapterProvider;

  /**
   * Stores the providers without resolving them; resolution happens in injectMembers.
   */
  public SonListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static creation path that passes the providers straight to the constructor in the same order.
   */
  public static MembersInjector<SonListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>> mAdapterProvider) {
    return new SonListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Fills the fields in declaration order (error handler, application, image loader, app manager,
   * adapter), with one provider get per field per call.
   */
  @Override
  public void injectMembers(SonListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment with no check; each setter below writes exactly what it is given, null
   * included.
   */
  public static void injectMErrorHandler(SonListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SonListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SonListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SonListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Sets the adapter that sonList fills and whose load-more state it drives.
   */
  public static void injectMAdapter(SonListPresenter instance,
      BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
