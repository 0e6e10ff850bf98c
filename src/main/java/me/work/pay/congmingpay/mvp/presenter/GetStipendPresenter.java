/*
 * Submits a school task application and uploads images, each behind a loading dialog.
 * applySchoolTask sends the caller's map unchanged, always shows the reply's msg, and calls
 * submitSucc only when status is true. uploadImg passes the returned image id to updateSucc when
 * status is true, then shows the msg. Errors in both go to mErrorHandler.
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

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.GetStipendContract;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class GetStipendPresenter extends BasePresenter<GetStipendContract.Model, GetStipendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Injected. The base class keeps model and view as mModel and mRootView.
     */
    @Inject
    public GetStipendPresenter(GetStipendContract.Model model, GetStipendContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * params goes straight to the model; nothing is added or checked here.
     */
    public void applySchoolTask(Map<String, Object> params) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        mModel.applySchoolTask(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        // msg is shown before the status check, so a rejected submission still
                        // shows the server's text.
                        mRootView.showMessage(commonData.msg);
                        if (commonData.status) {
                            mRootView.submitSucc();
                        }
                    }

                    // Errors go on to mErrorHandler, and the dialog is dismissed in doFinally.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike applySchoolTask, the dialog is shown directly before subscribing, on the calling
     * thread, rather than from doOnSubscribe.
     */
    public void uploadImg(String path) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        dialog.show();
        mModel.uploadImage(path)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<UploadImageModel>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<UploadImageModel> commonData) {
                        // The image id is read only when status is true, and it reaches the view
                        // before the message does.
                        if (commonData.status) {
                            mRootView.updateSucc(commonData.data.getImage_id());
                        }
                        mRootView.showMessage(commonData.msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
