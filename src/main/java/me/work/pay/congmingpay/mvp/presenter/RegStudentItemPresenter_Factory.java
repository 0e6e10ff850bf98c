/*
 * Builds a RegStudentItemPresenter from seven Providers. The constructor takes the model and the
 * view, and the other five dependencies are then written into the presenter's fields through the
 * members injector's static methods. Each get() asks every provider again, so whether instances
 * are shared depends on the providers passed to create.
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
import me.work.pay.congmingpay.mvp.contract.RegStudentItemContract;
import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;

public final class RegStudentItemPresenter_Factory implements Factory<RegStudentItemPresenter> {
  /**
   * The factory holds providers rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<RegStudentItemContract.Model> modelProvider;

  private final Provider<RegStudentItemContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>>
      mAdapterProvider;

  /**
   * Only stores the seven providers and calls none of them.
   */
  public RegStudentItemPresenter_Factory(
      Provider<RegStudentItemContract.Model> modelProvider,
      Provider<RegStudentItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>>
          mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public RegStudentItemPresenter get() {
    // Construction comes first because field injection needs an instance; the five fields are then
    // set in the same order that injectMembers uses.
    RegStudentItemPresenter instance =
        new RegStudentItemPresenter(modelProvider.get(), rootViewProvider.get());
    RegStudentItemPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RegStudentItemPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RegStudentItemPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RegStudentItemPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RegStudentItemPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a new factory without resolving any of them.
   */
  public static RegStudentItemPresenter_Factory create(
      Provider<RegStudentItemContract.Model> modelProvider,
      Provider<RegStudentItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>>
          mAdapterProvider) {
    return new RegStudentItemPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  public static RegStudentItemPresenter newRegStudentItemPresenter(
      RegStudentItemContract.Model model, RegStudentItemContract.View rootView) {
    return new RegStudentItemPresenter(model, rootView);
  }
}
