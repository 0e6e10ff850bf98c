/*
 * Loads two lists for a teacher-lessons screen: classrooms, and a paged list of teacher videos.
 * Each method builds a parameter map naming the server method and shows a tip dialog around the
 * request. The request runs on the IO scheduler, and the result reaches the view on the main
 * thread. On error each method substitutes an empty list, so the view still receives a list. The
 * caller keeps track of the video page and passes it in.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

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
import me.work.pay.congmingpay.mvp.contract.TeacherLeasonsContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.VideoData;

@ActivityScope
public class TeacherLeasonsPresenter extends BasePresenter<TeacherLeasonsContract.Model, TeacherLeasonsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TeacherLeasonsPresenter(TeacherLeasonsContract.Model model, TeacherLeasonsContract.View rootView) {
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

    public void get_code() {
        // The dialog lives for the whole call, and doFinally dismisses it whatever the outcome.
        QMUITipDialog mLoadingDialog = RxUtil.showLoading(mRootView.getActivity(),"请稍后···");
        Map<String, Object> params = new HashMap<>();
        // This single request asks for the first 100 entries, and nothing beyond that is fetched.
        // The values are sent as strings here, while load_teacher_leason sends page as an int.
        params.put("page","1");
        params.put("limit","100");
        params.put("method", "school.classroom");
        mModel.get_code(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mLoadingDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mLoadingDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonListData<LeasonData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<LeasonData> leasonDataCommonListData) {
                        // data is forwarded without checking status.
                        mRootView.load_code(leasonDataCommonListData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Sending an empty ArrayList lets the view treat a failure like an empty
                        // result.
                        mRootView.load_code(new ArrayList<>());
                    }
                });
    }

    public void load_teacher_leason(String school_name, String type,int page) {
        QMUITipDialog mLoadingDialog = RxUtil.showLoading(mRootView.getActivity(),"请稍后···");
        Map<String, Object> params = new HashMap<>();
        // A null or empty type is left out of the map entirely rather than sent as an empty value.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put("name", school_name);
        // page comes from the caller and is not tracked here. The page size is fixed at 10.
        params.put("page",page);
        params.put("limit","10");
        params.put("method", "teacher.videolist");
        mModel.load_teacher_leason(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Only the first page shows the dialog, so later pages load behind the list.
                    // For example, page 2 is fetched with no dialog.
                    if(page==1)
                        mLoadingDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Dismissal is unconditional, so for page 2 and later it dismisses a dialog
                    // that was never shown.
                    mLoadingDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<VideoData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<VideoData> sourse_list) {
                        // Reads data.video_list directly, so the response needs a non-null data
                        // object for this call to complete.
                        mRootView.load_teacher_leason(sourse_list.data.video_list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.load_teacher_leason(new ArrayList<>());
                    }
                });
    }
}
