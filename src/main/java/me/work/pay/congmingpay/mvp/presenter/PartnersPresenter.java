/*
 * Serves an application screen. save_img uploads a picture by file path, is_apply asks for the
 * user's current application and save_result submits the filled form. Each method shows a loading
 * dialog, runs the model request on an io thread, dismisses the dialog in doFinally and answers
 * the view on the main thread. On failure the view still gets a false status, plus a null payload
 * where the result carries one.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.PartnersContract;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;

@ActivityScope
public class PartnersPresenter extends BasePresenter<PartnersContract.Model, PartnersContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PartnersPresenter(PartnersContract.Model model, PartnersContract.View rootView) {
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
     * The view receives the response status and upload result unchanged.
     */
    public void save_img(String path) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        // The dialog is shown here, before subscribing, so it stays up for the whole upload.
        dialog.show();
        mModel.uploadImage(path)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<UploadImageModel>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<UploadImageModel> commonData) {
                        mRootView.save_img_result(commonData.status, commonData.data);
                    }

                    // A failed upload is reported and answered as a refused one.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.save_img_result(false, null);
                    }
                });
    }

    /**
     * Only the method key is sent. The server's status, message and user data go straight to the
     * view.
     */
    public void is_apply() {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("method", "user.is_apply");
        mModel.get_is_apply(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<NormalUserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<NormalUserBean> commonData) {
                        mRootView.get_result(commonData.status, commonData.msg, commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super is skipped, so the handler does not report the error. The
                        // exception's message, which can be null, becomes the reply text.
                        mRootView.get_result(false, t.getMessage(), null);
                    }
                });
    }

    /**
     * Adds the method key to the caller's map, so that map is changed. Every other form field must
     * already be in it.
     */
    public void save_result(Map<String, Object> map) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        map.put("method", "user.apply");
        mModel.save_result(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        mRootView.save_result(commonData.status);
                        // The server message is toasted whether the status is true or false.
                        ToastUtils.showShort(commonData.msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error only a false status reaches the view. No toast is shown and
                        // super is not called.
                        mRootView.save_result(false);
                    }
                });
    }
}
