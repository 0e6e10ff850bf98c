/*
 * Activates VIP with a card code. load_data sends the card code with method user.open_vip through
 * the model and reports the outcome to the view as a boolean. A loading dialog is obtained before
 * the request and dismissed in doFinally, which runs on success, error or disposal.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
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
import me.work.pay.congmingpay.mvp.contract.GetVipContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class GetVipPresenter extends BasePresenter<GetVipContract.Model, GetVipContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GetVipPresenter(GetVipContract.Model model, GetVipContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy the injected references are cleared, so the scoped presenter holds
        // nothing once the screen is gone. load_data reads mErrorHandler, so it must not run after
        // this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void load_data(String card_code){
        Map<String, Object> map = new HashMap<>();
        QMUITipDialog qmuiTipDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        map.put("card_code", card_code);
        map.put("method", "user.open_vip");
        // The request is subscribed on the io scheduler, and results come back on the main thread,
        // where the dialog and view calls must run. Only the first subscribeOn, the one nearest
        // the source, decides where the request runs.
        mModel.load_data(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    qmuiTipDialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData baseRet) {
                        // The server status is passed on as is. The message, if present, is
                        // toasted whether status is true or false, so a rejected card still shows
                        // the server's text.
                        mRootView.load_data(baseRet.status);
                        if (!TextUtils.isEmpty(baseRet.msg)) {
                            ToastUtils.showShort(baseRet.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Because this override does not call super, the error never reaches
                        // mErrorHandler; the view only receives false.
                        mRootView.load_data(false);
                    }
                });
    }
}
