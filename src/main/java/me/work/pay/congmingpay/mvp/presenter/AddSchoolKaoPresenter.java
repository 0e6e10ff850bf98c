/*
 * Sends two requests for the school-exam screen through the model and returns the results to the
 * view: add_xiao submits a score record, and get_professional_list fetches the majors for one
 * school. Each call builds a parameter map whose method entry selects the server operation. The
 * request runs on the io scheduler, and results arrive on the main thread. The loading dialog is
 * dismissed in doFinally, so it closes on success and on failure. When a request fails, the error
 * handler reports it and the view is still given a fallback value.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.AddSchoolKaoContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;

@ActivityScope
public class AddSchoolKaoPresenter extends BasePresenter<AddSchoolKaoContract.Model, AddSchoolKaoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddSchoolKaoPresenter(AddSchoolKaoContract.Model model, AddSchoolKaoContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Releases the injected references after the base class has torn down, so the presenter holds
     * none of them once the activity scope ends.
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
     * All four arguments go to the server as given, with no check for empty values.
     */
    public void add_xiao(String achievement, String school_id, String major_id, String xiaokao_total) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("achievement", achievement);
        map.put("school_id", school_id);
        map.put("major_id", major_id);
        map.put("xiaokao_total", xiaokao_total);
        map.put("method", "user.addXiaokaoAchievement");
        // subscribeOn(io) is the one nearest the source, so the request subscribes on io; the
        // later main-thread subscribeOn does not move it.
        mModel.add_xiao(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        // The cast assumes the data field is a String. A server message, when
                        // present, is shown as a short toast after the view has been updated.
                        mRootView.add_result(commonData.status, (String) commonData.data);
                        if (!TextUtils.isEmpty(commonData.msg)) {
                            ToastUtils.showShort(commonData.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view gets false and "0", and the error handler reports the failure.
                        super.onError(t);
                        mRootView.add_result(false, "0");
                    }
                });
    }


    /**
     * Asks for the majors of one school with test_type fixed at "2". The view's load_list gets the
     * server list, or an empty list after the error handler has reported a failure.
     */
    public void get_professional_list(String school_id) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("school_id", school_id);
        map.put("test_type", "2");
        map.put("method", "school.ys_type");
        // dialog.show() sits in doOnSubscribe below the main-thread subscribeOn, so the dialog
        // appears on the main thread as the request starts, while the network call itself runs on
        // io.
        mModel.get_professional_list(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonListData<ProfessionalData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<ProfessionalData> commonData) {
                        mRootView.load_list(commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.load_list(new ArrayList<>());
                    }
                });
    }
}
