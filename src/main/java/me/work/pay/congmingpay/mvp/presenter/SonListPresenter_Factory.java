/*
 * Dagger Factory that builds SonListPresenter: get constructs it from the model and view
 * providers, then fills its five injected fields through SonListPresenter_MembersInjector's static
 * setters. Each get call asks every provider for a value anew; whether the values are shared
 * instances depends on the providers themselves. create is the static way to build this factory.
 * newSonListPresenter builds a presenter with no field injection at all.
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
import me.work.pay.congmingpay.mvp.contract.SonListContract;
import me.work.pay.congmingpay.mvp.model.entity.SonListData;

public final class SonListPresenter_Factory implements Factory<SonListPresenter> {
  private final Provider<SonListContract.Model> modelProvider;

  private final Provider<SonListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>> mAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public SonListPresenter_Factory(Provider<SonListContract.Model> modelProvider,
      Provider<SonListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SonListPresenter get() {
    // Constructor arguments are resolved first and the fields are injected afterwards. The
    // injected fields are therefore still null inside the constructor, which only passes model and
    // view to the base class.
    SonListPresenter instance = new SonListPresenter(modelProvider.get(), rootViewProvider.get());
    SonListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SonListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SonListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SonListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The adapter is injected last; sonList must not be called before this point or mAdapter is
    // null.
    SonListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static creation path equivalent to the constructor, taking the providers in the same order.
   */
  public static SonListPresenter_Factory create(Provider<SonListContract.Model> modelProvider,
      Provider<SonListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>> mAdapterProvider) {
    return new SonListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Returns a presenter with page 1, limit 10 and all five injected fields still null; the caller
   * must inject them before any request.
   */
  public static SonListPresenter newSonListPresenter(SonListContract.Model model,
      SonListContract.View rootView) {
    return new SonListPresenter(model, rootView);
  }
}
