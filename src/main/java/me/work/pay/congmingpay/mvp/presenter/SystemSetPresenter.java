/*
 * Checks for a newer app version and downloads and installs an update package. appVersion sends
 * the installed version code with the method "system.version". It compares that code with the id
 * of the returned AppVersionData; a larger id makes the view show an update dialog with the
 * package URL. download takes a file URL, fetches it with DownloadUtil, and calls
 * AppUtils.installApp on the local path when it finishes. A loading tip covers both the check and
 * the download.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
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
import me.work.pay.congmingpay.app.listener.DownloadListener;
import me.work.pay.congmingpay.app.utils.DownloadUtil;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.SystemSetContract;
import me.work.pay.congmingpay.mvp.model.entity.AppVersionData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class SystemSetPresenter extends BasePresenter<SystemSetContract.Model, SystemSetContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SystemSetPresenter(SystemSetContract.Model model, SystemSetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are released.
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
     * show_msg separates a check the user asked for from a silent one. When it is false, an
     * up-to-date result shows no message and errors skip the handler. Example: installed code 5
     * with returned id 6 opens the update dialog; id 5 shows "latest version" only if show_msg is
     * true.
     */
    public void appVersion(boolean show_msg) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        // The installed version code is sent under the key "type".
        map.put("type", AppUtils.getAppVersionCode());
        map.put("method", "system.version");
        mModel.appVersion(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .subscribe(new ErrorHandleSubscriber<CommonData<AppVersionData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<AppVersionData> commonData) {
                        if (commonData.status) {
                            // Strictly less than: an equal id counts as current, and a false
                            // status does nothing at all.
                            if (AppUtils.getAppVersionCode() < commonData.data.getId()) {
                                mRootView.showUpdateDialog(commonData.data.getUrl());
                            } else if (show_msg) {
                                mRootView.showMessage("当前是最新版本！");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Without the super call a silent check drops the error entirely;
                        // doFinally still dismisses the tip.
                        if (show_msg) {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * A new DownloadUtil is made for each call; the tip is created here but shown only when the
     * listener's onStart fires.
     */
    public void download(String fileUrl) {
        DownloadUtil downloadUtil = new DownloadUtil(mRootView.getActivity());
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        downloadUtil.downloadFile(fileUrl, new DownloadListener() {
            @Override
            public void onStart() {
                dialog.show();
            }

            // Progress is ignored, so the tip shows no percentage during the download.
            @Override
            public void onProgress(int currentLength) {

            }

            @Override
            public void onFinish(String localPath) {
                // The tip is dismissed before installApp is started with the downloaded file's
                // path.
                dialog.dismiss();
                AppUtils.installApp(localPath);
            }

            @Override
            public void onFailure() {
                // Failure closes the tip and shows a fixed message; nothing is retried.
                dialog.dismiss();
                mRootView.showMessage("下载失败");
            }
        });
    }
}
