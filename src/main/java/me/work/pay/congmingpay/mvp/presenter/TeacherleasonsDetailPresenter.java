/*
 * Fetches the details of one teacher video and hands them to the view. videoInfo builds a request
 * map with the id and the method name teacher.videoInfo, passes it to the model, and handles the
 * reply on the main thread. A loading dialog covers the request from subscription until doFinally,
 * and the chain is bound to the view's lifecycle. onDestroy drops the injected helpers after the
 * base teardown.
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
import me.work.pay.congmingpay.mvp.contract.TeacherleasonsDetailContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.VideoInfoData;

@ActivityScope
public class TeacherleasonsDetailPresenter extends BasePresenter<TeacherleasonsDetailContract.Model, TeacherleasonsDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TeacherleasonsDetailPresenter(TeacherleasonsDetailContract.Model model, TeacherleasonsDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first; the injected references are cleared afterwards so the
     * presenter keeps no link to the application or the handlers once the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void videoInfo(String video_media_id) {
        // The dialog is only created here. doOnSubscribe shows it when the request is actually
        // subscribed.
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String, Object> map = new HashMap<>();
        map.put("id", video_media_id);
        map.put("method", "teacher.videoInfo");
        // The first subscribeOn runs the network call on the io scheduler. The second subscribeOn
        // applies to doOnSubscribe, so the dialog is shown on the main thread. observeOn then
        // delivers replies on the main thread, where the view can be touched.
        mModel.videoInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    dialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<VideoInfoData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<VideoInfoData> videoInfoData) {
                        // status picks the branch: true passes the payload to the view, and false
                        // shows the server's msg instead. A refused reply therefore never updates
                        // the view.
                        if (videoInfoData.status) {
                            mRootView.update(videoInfoData.data);
                        } else {
                            mRootView.showMessage(videoInfoData.msg);
                        }
                    }

                    // This override calls super, so the shared error handler reports the
                    // failure. doFinally still closes the dialog.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

}
