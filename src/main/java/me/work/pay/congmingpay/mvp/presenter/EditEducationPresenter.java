/*
 * Validates and saves one education entry from the view's form. editEducation checks the name,
 * start time and end time in that order, and for the first empty one it shows a message and sends
 * nothing. Otherwise it builds the parameter map and sends it through the model on the io
 * scheduler, with a loading dialog. On the main thread it shows the server's message and closes
 * the view when status is true.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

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
import me.work.pay.congmingpay.mvp.contract.EditEducationContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class EditEducationPresenter extends BasePresenter<EditEducationContract.Model, EditEducationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EditEducationPresenter(EditEducationContract.Model model, EditEducationContract.View rootView) {
        super(model, rootView);
    }

    public void editEducation() {
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(mRootView.getName())) {
            mRootView.showMessage("请输入学校名称");
        } else if (TextUtils.isEmpty(mRootView.getStartTime())) {
            mRootView.showMessage("请选择开学时间");
        } else if (TextUtils.isEmpty(mRootView.getEndTime())) {
            mRootView.showMessage("请选择毕业时间");
        } else {
            // resumeid and id are sent only when non-zero, so 0 means not set. In this branch
            // type, name and both dates are always sent.
            if (mRootView.getResumeId() != 0) {
                params.put("resumeid", mRootView.getResumeId());
            }
            if (mRootView.getId() != 0) {
                params.put("id", mRootView.getId());
            }
            params.put("method", "resume.addeducation");
            params.put("type", mRootView.getType());
            params.put("school_name", mRootView.getName());
            params.put("start_date", mRootView.getStartTime());
            params.put("end_date", mRootView.getEndTime());

            // The dialog is attached to the activity that AppManager reports as current, not to
            // one taken from the view.
            QMUITipDialog dialog = RxUtil.showLoading(mAppManager.getCurrentActivity(), "请稍后···");
            dialog.show();
            mModel.editEducation(params)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        dialog.dismiss();
                    })
                    .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                        // Only onNext is overridden, so a failure goes to the error handler alone
                        // and the view stays open.
                        @Override
                        public void onNext(CommonData commonData) {
                            mRootView.showMessage(commonData.msg);
                            if (commonData.status) {
                                mRootView.killMyself();
                            }
                        }
                    });
        }
    }

    /**
     * Releases the injected references after the base class has finished its own cleanup.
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
