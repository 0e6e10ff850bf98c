/*
 * Loads the notice list of a given type for the view. get_gonggao puts type and the method key
 * into a map, runs the model call on an io thread behind a loading dialog, dismisses the dialog in
 * doFinally and hands the list to the view on the main thread.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.NoticeContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.MainData;

@ActivityScope
public class NoticePresenter extends BasePresenter<NoticeContract.Model, NoticeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NoticePresenter(NoticeContract.Model model, NoticeContract.View rootView) {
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
     * The view always receives a list: the response data on success, or an empty list on error.
     */
    public void get_gonggao(int type) {
        Map<String, Object> map = new HashMap<>();
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        map.put("type", type);
        map.put("method", "system.notice");
        mModel.get_gonggao(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonListData<MainData.GonggaoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<MainData.GonggaoBean> commonData) {
                        // The data is passed on without checking status.
                        mRootView.show_list(commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is skipped, so the error handler does not report this
                        // failure. The empty list lets the view take the same path as a reply with
                        // no notices.
                        mRootView.show_list(new ArrayList<>());
                    }
                });
    }
}
