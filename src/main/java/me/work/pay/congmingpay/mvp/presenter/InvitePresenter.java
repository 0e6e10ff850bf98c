/*
 * Fetches the store's invite QR code. get_img calls the model with method store.getinviteqrcode
 * and passes the reply's msg and data strings to the view. A loading dialog is shown on subscribe
 * and dismissed when the stream ends by any route.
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

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.InviteContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class InvitePresenter extends BasePresenter<InviteContract.Model, InviteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InvitePresenter(InviteContract.Model model, InviteContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; get_img reads mErrorHandler and must not run afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void get_img(){
        QMUITipDialog loading = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("method", "store.getinviteqrcode");
        // The request runs on io. The second subscribeOn makes doOnSubscribe, which shows the
        // dialog, run on the main thread, and observeOn brings the reply back there for the view.
        mModel.get_img(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    loading.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    loading.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<String> baseRet) {
                        // A reply with status false produces no view call at all. A transport
                        // error, by contrast, sends two empty strings.
                        if(baseRet.status){
                            mRootView.get_img(baseRet.msg, baseRet.data);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Two empty strings mark failure for the view. mErrorHandler is not told,
                        // since super is not called.
                        mRootView.get_img("", "");
                    }
                });
    }
}
