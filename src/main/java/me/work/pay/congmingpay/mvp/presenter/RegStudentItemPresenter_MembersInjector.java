/*
 * Fills the five @Inject fields of a RegStudentItemPresenter that already exists, taking each
 * value from its own Provider. injectMembers calls the static inject methods once per field, and
 * the factory also calls those statics directly after construction. The fields are
 * package-private, and this class is in the same package, which is what lets it assign them
 * directly.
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
import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;

public final class RegStudentItemPresenter_MembersInjector implements MembersInjector<RegStudentItemPresenter> {
  /**
   * There is one provider per injected field; the model and the view are absent because they go
   * through the constructor instead.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>> mAdapterProvider;

  public RegStudentItemPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RegStudentItemPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>> mAdapterProvider) {
    return new RegStudentItemPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Each call fetches values from the providers again and overwrites whatever the fields held, so
   * calling it twice re-injects every field.
   */
  @Override
  public void injectMembers(RegStudentItemPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null leaves the field null.
   */
  public static void injectMErrorHandler(
      RegStudentItemPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      RegStudentItemPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      RegStudentItemPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      RegStudentItemPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter assigned here is the object that getData later fills through setNewData and
   * addData, so whoever supplies it also supplies the list that receives the pages.
   */
  public static void injectMAdapter(
      RegStudentItemPresenter instance,
      BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder> mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
