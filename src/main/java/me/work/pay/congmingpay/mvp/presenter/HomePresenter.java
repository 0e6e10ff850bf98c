/*
 * Loads the teacher home screen. teacherIndex calls the model with method teacher.TeacherIndex and
 * shows a loading dialog while the request is pending. When the server reports success it hands
 * the returned data to the view's updateUI; otherwise it shows the server message.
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
import me.work.pay.congmingpay.mvp.contract.HomeContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TeacherIndexData;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after super.onDestroy, so teacherIndex must not be
        // called on a destroyed presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void teacherIndex(){
        QMUITipDialog loading = RxUtil.showLoading(mRootView.getActivity(), "加载中，请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("method", "teacher.TeacherIndex");
        // The first subscribeOn puts the request on io. The second one, placed below
        // doOnSubscribe, makes the subscribe-time side effect of showing the dialog run on the
        // main thread, as dialogs require.
        mModel.teacherIndex(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    loading.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    // doFinally runs after completion, error or disposal, so the dialog is
                    // dismissed on every outcome.
                    loading.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<TeacherIndexData>>(mErrorHandler){

                    // There is no onError override here, so failures go to mErrorHandler through
                    // ErrorHandleSubscriber and the view gets no call.
                    @Override
                    public void onNext(CommonData<TeacherIndexData> teacherIndexData) {
                        // When status is false the data field is never read, so a failed reply may
                        // carry null data.
                        if(teacherIndexData.status){
                            mRootView.updateUI(teacherIndexData.data);
                        }else {
                            mRootView.showMessage(teacherIndexData.msg);
                        }
                    }
                });
    }
}
