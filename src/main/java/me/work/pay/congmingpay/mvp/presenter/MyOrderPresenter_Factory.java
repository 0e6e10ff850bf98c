/*
 * Builds a fully wired MyOrderPresenter each time get() is called. The model and view go through
 * the constructor, and then the error handler, application, image loader, app manager and list
 * adapter are set on the new object through the static setters of
 * MyOrderPresenter_MembersInjector. Every dependency is read from its Provider at call time, so
 * whether two presenters share an object depends only on the Providers handed in, not on this
 * class.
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
import me.work.pay.congmingpay.mvp.contract.MyOrderContract;
import me.work.pay.congmingpay.mvp.model.entity.MyOrderData;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final Provider<MyOrderContract.Model> modelProvider;

  private final Provider<MyOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The item type must match the presenter's adapter field, BaseQuickAdapter of
   * MyOrderData.OrderListBean, or the injectMAdapter call in get() won't compile.
   */
  private final Provider<BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>>
      mAdapterProvider;

  public MyOrderPresenter_Factory(
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MyOrderPresenter get() {
    // The constructor runs first because the field setters need an existing instance; the five
    // field providers are then read in the same order that injectMembers uses.
    MyOrderPresenter instance = new MyOrderPresenter(modelProvider.get(), rootViewProvider.get());
    MyOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyOrderPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called, so creating the factory
   * has no side effects.
   */
  public static MyOrderPresenter_Factory create(
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>> mAdapterProvider) {
    return new MyOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Calls the constructor alone, so the five injected fields stay null until something such as
   * MyOrderPresenter_MembersInjector sets them.
   */
  public static MyOrderPresenter newMyOrderPresenter(
      MyOrderContract.Model model, MyOrderContract.View rootView) {
    return new MyOrderPresenter(model, rootView);
  }
}
