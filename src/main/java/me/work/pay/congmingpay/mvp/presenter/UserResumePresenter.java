/*
 * Loads the user's resume and changes its attachments: getUserResume fetches the resume for the
 * view, uploadImage uploads a file and then attaches it as an award or a work item, and
 * deleteAward removes an award. Each successful change ends by calling getUserResume, so the view
 * is refreshed from the server rather than patched locally. During an upload, one loading dialog
 * is passed from the upload step to the attach step and closed by whichever step ends the chain.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.UserResumeContract;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.UserResumeData;

@ActivityScope
public class UserResumePresenter extends BasePresenter<UserResumeContract.Model, UserResumeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UserResumePresenter(UserResumeContract.Model model, UserResumeContract.View rootView) {
        super(model, rootView);
    }

    public void getUserResume() {
        // The dialog is shown at once and closed in doFinally, whether the reply succeeds or
        // fails.
        final QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        dialog.show();
        mModel.user_resume()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<UserResumeData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<UserResumeData> data) {
                        // The payload goes to the view with no status check.
                        mRootView.setData(data.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * This is a two-step call: the file is uploaded, then attached to the resume. The dialog comes
     * from the AppManager's current activity. This chain has no doFinally, so on success the
     * follow-up call owns the dialog and dismisses it.
     */
    public void uploadImage(int type, String file) {
        final QMUITipDialog dialog = RxUtil.showLoading(mAppManager.getCurrentActivity(), "请稍后···");
        dialog.show();
        mModel.uploadImage(file)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<CommonData<UploadImageModel>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<UploadImageModel> data) {
                        // A type of 1 attaches the upload as an award using its image id. Every
                        // other type attaches it as a work item using its url, so the two branches
                        // send different fields of the same reply.
                        if (type == 1) {
                            uploadAward(dialog, data.data.getImage_id());
                        } else {
                            uploadWork(dialog, data.data.getUrl());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The dialog is dismissed before super because this chain has no doFinally
                        // that would close it on failure.
                        dialog.dismiss();
                        super.onError(t);
                    }
                });
    }

    /**
     * Attaches an uploaded image id to the entry identified by the view's getId. There is no
     * onError override, so failures use the subscriber's default handling, and doFinally closes
     * the dialog that was passed in.
     */
    private void uploadAward(QMUITipDialog dialog, String imageId) {
        mModel.uploadAward(mRootView.getId(), imageId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        // The resume is reloaded for any reply, because status is not checked. The
                        // reload opens a second dialog of its own.
                        getUserResume();
                    }
                });
    }

    /**
     * Works like uploadAward, except that it receives the uploaded url and sends it through the
     * model's uploadWord.
     */
    private void uploadWork(QMUITipDialog dialog, String imageId) {
        mModel.uploadWord(mRootView.getId(), imageId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        getUserResume();
                    }
                });
    }

    /**
     * This single-step chain has no doFinally, so onNext and onError each dismiss the dialog
     * themselves.
     */
    public void deleteAward(int id) {
        final QMUITipDialog dialog = RxUtil.showLoading(mAppManager.getCurrentActivity(), "请稍后···");
        dialog.show();
        mModel.deleteAward(id).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        // On success the dialog is dismissed here, just before the reload that
                        // opens its own dialog.
                        dialog.dismiss();
                        getUserResume();
                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();
                        super.onError(t);
                    }
                });
    }

    /**
     * After this teardown mAppManager is null. uploadImage and deleteAward read it to find the
     * dialog's activity, so neither may run once the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
