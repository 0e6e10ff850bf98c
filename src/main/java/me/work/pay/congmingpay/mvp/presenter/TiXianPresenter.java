/*
 * Runs two requests for this screen: get_last_list asks for user.withdrawallast and passes its
 * PointData to the view, and save_user submits a caller-built form map under one of two server
 * methods. Both create a loading dialog, show it when the request is subscribed, and dismiss it in
 * doFinally. Both deliver results on the main thread. Neither chain is composed with a lifecycle
 * binding, unlike the teachers list presenter.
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.TiXianContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.PointData;

@ActivityScope
public class TiXianPresenter extends BasePresenter<TiXianContract.Model, TiXianContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TiXianPresenter(TiXianContract.Model model, TiXianContract.View rootView) {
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
     * The request carries only the method name, with no other parameters.
     */
    public void get_last_list() {
        Map<String, Object> map = new HashMap<>();
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        map.put("method", "user.withdrawallast");
        mModel.get_last_list(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    dialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    dialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<PointData>>(mErrorHandler) {
                               @Override
                               public void onNext(CommonData<PointData> pointData) {
                                   // Only a null reply object is filtered out. status is not
                                   // checked, so the view receives data even when the server
                                   // refuses.
                                   if (pointData != null) {
                                       mRootView.get_last(pointData.data);
                                   }
                               }

                               // Failures go to the shared handler; the view gets no call.
                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                               }
                           }
                );
    }

    /**
     * type picks the server method: "0" is user.bakmessage and "1" is user.sendwithdrawal. Any
     * other value keeps whatever "method" the caller put in the map. The caller's map is modified
     * in place. A null type throws NullPointerException at the switch.
     */
    public void save_user(String type, Map<String, Object> map) {
        // The dialog is created before the switch, so it exists even when type matches neither
        // case. It is shown only once the request is subscribed.
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        switch (type) {
            case "0":
                map.put("method", "user.bakmessage");
                break;
            case "1":
                map.put("method", "user.sendwithdrawal");
                break;
        }

        mModel.save_user(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    dialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    dialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<Integer>>(mErrorHandler) {
                               @Override
                               public void onNext(CommonData commonData) {
                                   // Every reply, successful or not, sends the server's status to
                                   // the view and then shows its msg.
                                   mRootView.save_result(commonData.status);
                                   mRootView.showMessage(commonData.msg);
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // A transport error is a failure: "0" goes to the shared
                                   // handler, "1" shows a fixed message.
                                   if (type.equals("0")) {
                                       super.onError(t);
                                       mRootView.save_result(false);
                                   } else {
                                       // Every type other than "0" lands here. That includes "1"
                                       // and any value that kept the caller's own method.
                                       mRootView.save_result(false);
                                       mRootView.showMessage("添加失败");
                                   }
                               }
                           }
                );
    }

}
