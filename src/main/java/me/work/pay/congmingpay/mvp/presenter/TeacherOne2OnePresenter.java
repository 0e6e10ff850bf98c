/*
 * Loads the area list for a one-to-one teacher screen with a single, unpaged request to the
 * school.teacherList method. load_total_area shows a tip dialog for the life of the request. The
 * call runs on the IO scheduler, and the result is delivered on the main thread, bound to the
 * view's lifecycle. On a response the view receives the server's data, and a false status also
 * shows the server message. On error the view receives an empty list.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.TeacherOne2OneContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.TotalAreaInfoData;

@ActivityScope
public class TeacherOne2OnePresenter extends BasePresenter<TeacherOne2OneContract.Model, TeacherOne2OneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TeacherOne2OnePresenter(TeacherOne2OneContract.Model model, TeacherOne2OneContract.View rootView) {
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

    public void load_total_area() {
        // Created before the map so that the same dialog instance is shown on subscribe and
        // dismissed in doFinally.
        QMUITipDialog mLoadingDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> maps = new HashMap<>();
        // Only the method name is sent. With no page or limit, the server decides how much comes
        // back.
        maps.put("method", "school.teacherList");
        mModel.load_total_area(maps)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) after it.
                    mLoadingDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success, error and lifecycle disposal alike, so the dialog is
                    // dismissed however the request ends.
                    mLoadingDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonListData<TotalAreaInfoData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<TotalAreaInfoData> commonListData) {
                        // The view receives commonListData.data as it is, even when status is
                        // false. Only after that is msg shown, so a failed status can still deliver
                        // whatever data came back.
                        mRootView.load_total_area(commonListData.data);
                        if(!commonListData.status)
                            mRootView.showMessage(commonListData.msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error path gives the view an empty ArrayList and shows no message.
                        mRootView.load_total_area(new ArrayList<>());
                    }
                });
    }
}
