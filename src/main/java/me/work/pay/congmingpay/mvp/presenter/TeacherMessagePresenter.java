/*
 * Sends a piece of text to the server under the user.synopsis method and shows what comes back.
 * get_code wraps the request in a tip dialog, shown on subscription and dismissed in doFinally. It
 * forwards the returned string to the view, or an empty string on error. The type argument only
 * decides whether a type flag is sent.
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
import me.work.pay.congmingpay.mvp.contract.TeacherMessageContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class TeacherMessagePresenter extends BasePresenter<TeacherMessageContract.Model, TeacherMessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TeacherMessagePresenter(TeacherMessageContract.Model model, TeacherMessageContract.View rootView) {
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

    public void get_code(int type, String content) {
        QMUITipDialog mLoadingDialog = RxUtil.showLoading(mRootView.getActivity(),"请稍后···");
        Map<String, Object> params = new HashMap<>();
        // content is put in as given, so a null content is stored in the HashMap as null.
        params.put("content", content);
        // Only type 1 adds the flag, sent as the string "1". A type of 0, 2 or any other value
        // sends no type key.
        if(type==1)
            params.put("type", "1");
        params.put("method", "user.synopsis");
        mModel.getData(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later subscribeOn(mainThread), which
                    // showing the dialog requires.
                    mLoadingDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mLoadingDialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<String> stringCommonData) {
                        // The data string goes to the view without checking status.
                        mRootView.show(stringCommonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An empty string stands in for the result on error, so the view's show is
                        // still called.
                        mRootView.show("");
                    }
                });
    }
}
