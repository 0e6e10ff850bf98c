/*
 * Loads the user's profile with user.info, uploads a portrait image, and saves the nickname and
 * image id with user.editinfo. uploadImg reports an image id through uploadSucc, and editinfo
 * accepts an image id as its portrait value. The presenter keeps no state between the two calls,
 * so the caller must carry the id from one to the other. Each method dismisses its loading dialog
 * in doFinally and delivers results on the main thread.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ObjectUtils;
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
import me.work.pay.congmingpay.mvp.contract.UserDetailContract;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;

@ActivityScope
public class UserDetailPresenter extends BasePresenter<UserDetailContract.Model, UserDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UserDetailPresenter(UserDetailContract.Model model, UserDetailContract.View rootView) {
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
     * get_user shows its dialog on subscription through doOnSubscribe. uploadImg and editinfo
     * instead show theirs at once, before the request is sent.
     */
    public void get_user() {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "加载中，请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("method", "user.info");
        mModel.get_user(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    dialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    dialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<NormalUserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<NormalUserBean> commonData) {
                        // The payload goes straight to the view with no status check, so a refused
                        // reply still hands over whatever data holds.
                        mRootView.user_detail(commonData.data);
                    }

                    // Calling super hands the error to the shared error handler. The dialog
                    // still closes in doFinally.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    public void uploadImg(String path) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        // Showing the dialog here, rather than in doOnSubscribe, makes it appear at once on the
        // calling thread. doFinally still closes it.
        dialog.show();
        mModel.uploadImage(path)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    dialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<UploadImageModel>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<UploadImageModel> commonData) {
                        // Only a true status reports the image id. A false status ends with no
                        // callback and no message, although the dialog still closes.
                        if (commonData.status) {
                            mRootView.uploadSucc(commonData.data.getImage_id());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void editinfo(String nickname, String image_id) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        dialog.show();
        // Null or empty values are left out of the map. For example, editinfo("", id) sends only
        // the portrait, editinfo(name, null) sends only the nickname, and with both empty the
        // request carries just the method.
        if (ObjectUtils.isNotEmpty(nickname)) {
            map.put("nikename", nickname);
        }
        if (ObjectUtils.isNotEmpty(image_id)) {
            map.put("portrait", image_id);
        }
        map.put("method", "user.editinfo");
        mModel.editinfo(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    dialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        // updateSucc runs only when status is true, but the server's msg is
                        // toasted either way, so the user also sees a message for a refusal.
                        if (commonData.status) {
                            mRootView.updateSucc();
                        }
                        ToastUtils.showShort(commonData.msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
