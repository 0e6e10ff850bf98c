/*
 * Fetches one teacher's service list for a detail screen and hands it to the view. get_teacher_id
 * creates a tip dialog and shows it when the request is subscribed. The request runs on the IO
 * scheduler and the result is delivered on the main thread, bound to the view's lifecycle. The
 * view receives either the server's data or, on error, an empty TotalUserServiceData.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.TeacherDetailContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalUserServiceData;

@ActivityScope
public class TeacherDetailPresenter extends BasePresenter<TeacherDetailContract.Model, TeacherDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TeacherDetailPresenter(TeacherDetailContract.Model model, TeacherDetailContract.View rootView) {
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

    public void get_teacher_id(String teacher_id) {
        // The dialog is created here but shown only on subscription. doFinally dismisses it on
        // success, error or disposal.
        QMUITipDialog mLoadingDialog = RxUtil.showLoading(mRootView.getActivity(),"请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("teacher_id", teacher_id);
        map.put("method", "teacher.GetTeacherServerList");
        mModel.get_teacher_id(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) after it,
                    // which showing a dialog requires.
                    mLoadingDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mLoadingDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<TotalUserServiceData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<TotalUserServiceData> commonData) {
                        // data is passed on without checking status, so a null data field reaches
                        // the view as null.
                        mRootView.load_teacher_info(commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called here, so the injected handler does not see
                        // the error. The view gets an empty TotalUserServiceData instead.
                        mRootView.load_teacher_info(new TotalUserServiceData());
                    }
                });
    }
}
