/*
 * Fetches user info for the result management screen and passes its role and data list to the
 * view's load_jianli. get_jianlis sends only the method key, shows a QMUI tip dialog while the
 * request runs, and dismisses it in doFinally. The view receives a load_jianli call whether the
 * request succeeds or fails.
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
import me.work.pay.congmingpay.mvp.contract.ResultManageContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalJianLiData;

@ActivityScope
public class ResultManagePresenter extends BasePresenter<ResultManageContract.Model, ResultManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ResultManagePresenter(ResultManageContract.Model model, ResultManageContract.View rootView) {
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

    public void get_jianlis() {
        QMUITipDialog tipDialog=RxUtil.showLoading(mRootView.getActivity(),"请稍后···");
        Map<String, Object> params = new HashMap<>();
        params.put("method", "user.getUserInfo");
        // The outer subscribeOn(main) lets doOnSubscribe show the dialog on the main thread, while
        // the request itself subscribes on IO.
        mModel.get_jianlis(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> tipDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> tipDialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<TotalJianLiData>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // On a stream error the view still gets role "1" and an empty list;
                        // super.onError is not called, so the error handler is not invoked here.
                        mRootView.load_jianli("1", new ArrayList<>());
                    }

                    @Override
                    public void onNext(CommonData<TotalJianLiData> dataCommonData) {
                        // Role and data go to the view before status is checked, so a response
                        // with a false status still delivers its data and then also shows msg.
                        mRootView.load_jianli(dataCommonData.data.getRole(), dataCommonData.data.getData());
                        if (!dataCommonData.status)
                            mRootView.showMessage(dataCommonData.msg);
                    }
                });
    }
}
