/*
 * Loads one page of comments for a teacher. load_pl_list sends page, teacher_id and method
 * teacher.GetTeacherServerComment and shows a dialog while the request is pending. It always ends
 * by giving the view a list: either the reply's comment_info or an empty one. The stream is bound
 * to the view's lifecycle, so leaving the screen disposes it.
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
import me.work.pay.congmingpay.mvp.contract.MorePLContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalTeacherData;

@ActivityScope
public class MorePLPresenter extends BasePresenter<MorePLContract.Model, MorePLContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MorePLPresenter(MorePLContract.Model model, MorePLContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; load_pl_list reads mErrorHandler, so it must not run on a
        // destroyed presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void load_pl_list(String teacher_id, int page){
        QMUITipDialog qmuiTipDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        // page is sent exactly as given. This presenter keeps no page counter, so the view must
        // track which page to request next.
        map.put("page", page);
        map.put("teacher_id", teacher_id);
        map.put("method", "teacher.GetTeacherServerComment");
        // The request is subscribed on io, while the later subscribeOn(mainThread) makes the
        // dialog's show in doOnSubscribe run on the main thread. observeOn delivers the reply
        // there too.
        mModel.load_pl_list(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    qmuiTipDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    // doFinally sits above the lifecycle binding, so disposal caused by the view's
                    // lifecycle also reaches it. The dialog is therefore dismissed even when the
                    // screen closes mid-request.
                    qmuiTipDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<TotalTeacherData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<TotalTeacherData> baseRet) {
                        // The comment list goes to the view exactly as received from the reply
                        // data. A reply without data delivers an empty list, as onError does.
                        if (baseRet == null || baseRet.data == null) {
                            mRootView.load_teacher_list(new ArrayList<>());
                            return;
                        }
                        // comment_info itself is forwarded without a null check.
                        mRootView.load_teacher_list(baseRet.data.comment_info);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Errors produce an empty list, the same as a reply without data, and skip
                        // mErrorHandler since super is not called. The view cannot tell a failure
                        // from a page with no comments.
                        mRootView.load_teacher_list(new ArrayList<>());
                    }
                });
    }
}
