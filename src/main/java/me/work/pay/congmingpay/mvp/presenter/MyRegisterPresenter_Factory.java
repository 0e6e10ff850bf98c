/*
 * Creates MyRegisterPresenter objects on demand, wiring each one in two steps. get() passes the
 * model and view from their providers to the constructor, then hands the new object to the five
 * static setters of MyRegisterPresenter_MembersInjector for the error handler, application, image
 * loader, app manager and adapter. Providers are read on every call, so each get() yields a new
 * presenter, while the objects inside it are shared or not as the Providers decide.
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
import me.work.pay.congmingpay.mvp.contract.MyRegisterContract;
import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;

public final class MyRegisterPresenter_Factory implements Factory<MyRegisterPresenter> {
  private final Provider<MyRegisterContract.Model> modelProvider;

  private final Provider<MyRegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Must supply an adapter of MyRegisterItemData.ListBean items, which MyRegisterPresenter.getData
   * fills through setNewData and addData.
   */
  private final Provider<BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>>
      mAdapterProvider;

  public MyRegisterPresenter_Factory(
      Provider<MyRegisterContract.Model> modelProvider,
      Provider<MyRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MyRegisterPresenter get() {
    // Construction must come first: the setters below write fields of this object, and until they
    // run, mErrorHandler, mAdapter and the rest are null.
    MyRegisterPresenter instance =
        new MyRegisterPresenter(modelProvider.get(), rootViewProvider.get());
    MyRegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyRegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyRegisterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyRegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyRegisterPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers without reading any, so no dependency is created before get().
   */
  public static MyRegisterPresenter_Factory create(
      Provider<MyRegisterContract.Model> modelProvider,
      Provider<MyRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>> mAdapterProvider) {
    return new MyRegisterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Runs only the constructor; getData would call methods on a null mAdapter until the fields are
   * set, for example by MyRegisterPresenter_MembersInjector.
   */
  public static MyRegisterPresenter newMyRegisterPresenter(
      MyRegisterContract.Model model, MyRegisterContract.View rootView) {
    return new MyRegisterPresenter(model, rootView);
  }
}
