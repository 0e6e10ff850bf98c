/*
 * Builds MyServerPresenter objects for the dependency graph. get() calls the constructor with the
 * model and view, then sets the five field dependencies through the static setters of
 * MyServerPresenter_MembersInjector. Each call asks every provider again and returns a new
 * presenter.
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
import me.work.pay.congmingpay.mvp.contract.MyServerContract;
import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;

public final class MyServerPresenter_Factory implements Factory<MyServerPresenter> {
  /**
   * The first two providers feed the constructor, and the other five feed the field setters after
   * construction.
   */
  private final Provider<MyServerContract.Model> modelProvider;

  private final Provider<MyServerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder>> mAdapterProvider;

  public MyServerPresenter_Factory(
      Provider<MyServerContract.Model> modelProvider,
      Provider<MyServerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder>> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MyServerPresenter get() {
    // At this point only model and view are set. The other fields stay null until the inject calls
    // below, so the constructor cannot rely on them.
    MyServerPresenter instance = new MyServerPresenter(modelProvider.get(), rootViewProvider.get());
    MyServerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyServerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyServerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyServerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyServerPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that keeps the same argument order.
   */
  public static MyServerPresenter_Factory create(
      Provider<MyServerContract.Model> modelProvider,
      Provider<MyServerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder>> mAdapterProvider) {
    return new MyServerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler, mAdapter and the other injected
   * fields stay null until set separately.
   */
  public static MyServerPresenter newMyServerPresenter(MyServerContract.Model model,
      MyServerContract.View rootView) {
    return new MyServerPresenter(model, rootView);
  }
}
