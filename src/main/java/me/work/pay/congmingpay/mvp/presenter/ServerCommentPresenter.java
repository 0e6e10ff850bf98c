/*
 * Drives the service-comment screen: it uploads an image file and submits a comment for a service
 * order through the contract model. A QMUI loading tip stays up while each request runs. Both
 * requests run on the io scheduler and deliver results on the Android main thread, where the view
 * gets the server message and a success callback. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. Both methods read mRootView and mErrorHandler when called, so they must
 * be called before onDestroy nulls the injected fields.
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
import me.work.pay.congmingpay.mvp.contract.ServerCommentContract;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class ServerCommentPresenter extends BasePresenter<ServerCommentContract.Model, ServerCommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ServerCommentPresenter(ServerCommentContract.Model model, ServerCommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references; a later call to either
     * request method would hand a null handler to ErrorHandleSubscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The tip is shown before subscribing and dismissed in doFinally, which runs after success,
     * error or disposal alike. The request is not bound to the view lifecycle, so its reply can
     * still arrive after the screen closes.
     */
    public void uploadImg(String filePath) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        dialog.show();
        mModel.uploadImage(filePath)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .subscribe(
                        new ErrorHandleSubscriber<CommonData<UploadImageModel>>(mErrorHandler) {
                            @Override
                            public void onNext(CommonData<UploadImageModel> commonData) {
                                // data is read only when status is true, so a failed reply needs
                                // no image payload; the server message is shown whatever the
                                // status.
                                if (commonData.status) {
                                    mRootView.updateSucc(commonData.data.getImage_id());
                                }
                                mRootView.showMessage(commonData.msg);
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Delegating to the base class routes the failure to the shared
                                // error handler; the tip is dismissed by doFinally, not here.
                                super.onError(t);

                            }
                        }

                );
    }

    /**
     * The map goes to the model unchanged, so the caller supplies every request field. The tip is
     * shown from doOnSubscribe, which runs on the main thread because of the subscribeOn below it,
     * while the request itself runs on io.
     */
    public void addServerOrderComment(Map<String, Object> map) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        mModel.addServerOrderComment(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        // Unlike uploadImg, the message is shown before the success callback, and
                        // commentSucc is called only for a true status.
                        mRootView.showMessage(commonData.msg);
                        if (commonData.status) {
                            mRootView.commentSucc();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
