/*
 * Backs a school detail screen: each public method builds a parameter map naming a remote method,
 * sends it through the injected model and reports the outcome to the view. All three requests
 * follow one pattern. A loading dialog is created from the view's activity, shown on subscribe and
 * dismissed in doFinally, results arrive on the main thread, and the subscription is bound to the
 * view's lifecycle. Both collection-style methods go through mModel.school_collection and feed
 * sc_result, so the view gets the same boolean from either. Each onError sends a fallback value to
 * the view instead of propagating.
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
import me.work.pay.congmingpay.mvp.contract.SchoolDetailContract;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

@ActivityScope
public class SchoolDetailPresenter extends BasePresenter<SchoolDetailContract.Model, SchoolDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SchoolDetailPresenter(SchoolDetailContract.Model model, SchoolDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter no longer
     * holds them after the screen goes away.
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
     * On failure get_school_detail receives null, so that view method must accept a null argument.
     */
    public void school_detail(String school_id){
        QMUITipDialog qmuiTipDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String,Object> params = new HashMap<>();
        params.put("school_id",school_id);
        params.put("method","school.detail");
        // The later subscribeOn(main) decides where doOnSubscribe runs, so the dialog is shown on
        // the main thread, while the earlier subscribeOn(io) moves the model request onto the io
        // scheduler.
        mModel.school_detail(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    qmuiTipDialog.show();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    qmuiTipDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<SchoolData>>(mErrorHandler){

                    @Override
                    public void onNext(CommonData<SchoolData> schoolData) {
                        mRootView.get_school_detail(schoolData.data);
                    }

                    // Overriding onError without calling super replaces the base subscriber's
                    // handling, so this fallback is what the view sees.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.get_school_detail(null);
                    }
                });
    }

    /**
     * sc_result gets true only when the returned is_collection equals "1", so "0" gives false.
     * When is_read_status is true the server message is suppressed.
     */
    public void shoucang(String objec_id,int type,boolean is_read_status){
        QMUITipDialog qmuiTipDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String,Object> params = new HashMap<>();
        params.put("other_id",objec_id);//收藏id
        params.put("type",type);
        params.put("method","user.addcollection");
        mModel.school_collection(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    qmuiTipDialog.show();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    qmuiTipDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<BaseModelData>>(mErrorHandler){

                    @Override
                    public void onNext(CommonData<BaseModelData> collectionData) {
                        mRootView.sc_result(collectionData.data.is_collection.equals("1"));
                        if(!is_read_status)
                            mRootView.showMessage(collectionData.msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.sc_result(false);
                    }
                });
    }

    /**
     * The whole reply goes to normal_user before sc_result runs. On failure only normal_user is
     * called, with an empty CommonData, and sc_result is skipped.
     */
    public void school_collection(String school_id,String type){
        QMUITipDialog qmuiTipDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String,Object> params = new HashMap<>();
        params.put("other_id",school_id);//收藏id
        params.put("type",type);
        params.put("method","school.school_collection");
        mModel.school_collection(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    qmuiTipDialog.show();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    qmuiTipDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<BaseModelData>>(mErrorHandler){

                    @Override
                    public void onNext(CommonData<BaseModelData> commonData) {
                        mRootView.normal_user(commonData);
                        mRootView.sc_result(commonData.data.is_collection.equals("1"));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.normal_user(new CommonData<>());
                    }
                });
    }


}
