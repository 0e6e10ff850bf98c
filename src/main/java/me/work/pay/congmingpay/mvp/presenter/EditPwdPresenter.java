/*
 * Sends a password change request and closes the screen when the server accepts it. editpwd puts
 * the three passwords and the method name into one map, shows a loading dialog when the request is
 * subscribed, and hides it when the request ends. The server's message is shown as a toast
 * whatever the outcome, and errors go to the injected error handler.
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
import me.work.pay.congmingpay.mvp.contract.EditPwdContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class EditPwdPresenter extends BasePresenter<EditPwdContract.Model, EditPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EditPwdPresenter(EditPwdContract.Model model, EditPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown so none of them outlive the screen.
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
     * pwd is the current password, newPwd the new one and repeatPwd its repeat. They are not compared
     * here; all three go to "user.editpwd" exactly as given.
     */
    public void editpwd(String pwd, String newPwd, String repeatPwd) {
        // The dialog is only created here; it is shown in doOnSubscribe, once the request is
        // actually subscribed.
        QMUITipDialog tipDialog = RxUtil.showLoading(mRootView.getActivity(), "修改中，请稍后···");

        Map<String, Object> map = new HashMap<>();
        map.put("pwd", pwd);
        map.put("newpwd", newPwd);
        map.put("repwd", repeatPwd);
        map.put("method", "user.editpwd");

        // Because the main-thread subscribeOn comes after doOnSubscribe, the dialog is shown on
        // the main thread, while the request itself is subscribed on the io scheduler.
        mModel.editpwd(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> tipDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> tipDialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        // The message goes out through ToastUtils rather than the view and appears
                        // for both statuses; only a true status closes the screen.
                        ToastUtils.showShort(commonData.msg);
                        if (commonData.status) {
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errors are passed on to the shared error handler
                        super.onError(t);
                    }
                });
    }
}
