/*
 * Sends the major typed in the view as a "resume.addresumemajor" request together with the view's
 * id, refusing an empty major, and closes the screen once the server reports success.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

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
import me.work.pay.congmingpay.mvp.contract.EditProfessionContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class EditProfessionPresenter extends BasePresenter<EditProfessionContract.Model, EditProfessionContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EditProfessionPresenter(EditProfessionContract.Model model, EditProfessionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view's id is always sent, including 0, and the major is read from the view separately
     * for the check and for the request.
     */
    public void addMajor() {
        if (TextUtils.isEmpty(mRootView.getMajor())) {
            mRootView.showMessage("专业不能为空");
        } else{
            Map<String ,Object> map = new HashMap<>();
            map.put("method", "resume.addresumemajor");

            map.put("major", mRootView.getMajor());
            map.put("id", mRootView.getId());

            Log.e("TAG", "major = " + mRootView.getMajor());

            // The dialog is dismissed in doFinally, so it closes after both success and error.
            QMUITipDialog tipDialog = RxUtil.showLoading(mAppManager.getCurrentActivity(), "请稍后···");
            tipDialog.show();
            mModel.addMajor(map)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(tipDialog::dismiss)
                    .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                        @Override
                        public void onNext(CommonData commonData) {
                            mRootView.showMessage(commonData.msg);
                            // A false status leaves the screen open with the server message shown.
                            if (commonData.status) {
                                mRootView.killMyself();
                            }
                        }
                    });
        }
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
}
