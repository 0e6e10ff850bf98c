/*
 * Backs a search screen with four independent requests: user info, a school's list, an order check
 * and code lists. Each request builds a parameter map with a method name and creates a loading
 * dialog from the view's activity. The dialog is shown on subscribe, the model call runs on the io
 * scheduler, results are delivered on the main thread and doFinally dismisses the dialog. Every
 * onError override sends an empty or default value to the matching view method, so the screen gets
 * a callback on failure too.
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
import me.work.pay.congmingpay.mvp.contract.SearchArtExamContract;
import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;
import me.work.pay.congmingpay.mvp.model.entity.TotalJianLiData;

@ActivityScope
public class SearchArtExamPresenter extends BasePresenter<SearchArtExamContract.Model, SearchArtExamContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchArtExamPresenter(SearchArtExamContract.Model model, SearchArtExamContract.View rootView) {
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
     * Calls user.getUserInfo with no other parameters and passes role and data to load_jianli.
     * When the reply's status is false, its msg is shown after load_jianli has already run with
     * whatever data came back.
     */
    public void get_jianlis(){

        QMUITipDialog qmuiTipDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");


        Map<String,Object> params = new HashMap<>();

        params.put("method","user.getUserInfo");
        mModel.get_jianlis(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    qmuiTipDialog.show();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    qmuiTipDialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<TotalJianLiData>>(mErrorHandler){

                    @Override
                    public void onNext(CommonData<TotalJianLiData> totalJianLiData) {
                        mRootView.load_jianli(totalJianLiData.data.getRole(),totalJianLiData.data.getData());
                        if(!totalJianLiData.status)
                            mRootView.showMessage(totalJianLiData.msg);
                    }

                    // On failure the view is driven with role "1" and an empty list, so it is not
                    // left waiting.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.load_jianli("1",new ArrayList<>());
                    }
                });
    }

    /**
     * Fetches the list for school_id with school.school_art. On failure load_zhuanyes gets an
     * empty list rather than null.
     */
    public void get_zhuanyes(String school_id){
        QMUITipDialog qmuiTipDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String,Object> params = new HashMap<>();
        params.put("school_id",school_id);
        params.put("method","school.school_art");
        mModel.get_zhuanyes(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    qmuiTipDialog.show();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    qmuiTipDialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonListData<ProfessionalData>>(mErrorHandler){

                    @Override
                    public void onNext(CommonListData<ProfessionalData> commonData) {
                        mRootView.load_zhuanyes(commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.load_zhuanyes(new ArrayList<ProfessionalData>());
                    }
                });
    }

    /**
     * Sends school.art_school with school_id, with student_id under name and test_type under type.
     */
    public void is_art_order(String school_id,String student_id,String test_type){
        QMUITipDialog qmuiTipDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String,Object> params = new HashMap<>();
        params.put("school_id",school_id);
        params.put("name",student_id);
        params.put("type",test_type);
        params.put("method","school.art_school");
        mModel.is_art_order(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    qmuiTipDialog.show();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    qmuiTipDialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData<ResultData>>(mErrorHandler){

                    @Override
                    public void onNext(CommonData<ResultData> resultData) {
                        // The flag comes from the outer reply's is_pay, not from data: is_pay 1
                        // gives true, and 0 or any other number gives false.
                        mRootView.load_order(resultData.is_pay==1,resultData.data);
                    }

                    // On failure the view gets false together with an empty ResultData.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.load_order(false,new ResultData());
                    }
                });

    }

    /**
     * position picks the request. 1 sends only school.shengfen. 2 sends school_id, test_type under
     * type, and school.art_list. position is passed unchanged to load_code in both onNext and
     * onError, so one view callback can tell the two lists apart.
     */
    public void get_code(int position,String area_id,String school_id,String test_type){
        QMUITipDialog qmuiTipDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String,Object> params = new HashMap<>();
        switch (position){
            case 1:
                params.put("method","school.shengfen");
                break;
            case 2:
                params.put("school_id",school_id);
                params.put("type",test_type);
                params.put("method","school.art_list");
                break;
        }
        mModel.get_code(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    qmuiTipDialog.show();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    qmuiTipDialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonListData<CodeData>>(mErrorHandler){

                    @Override
                    public void onNext(CommonListData<CodeData> commonData) {
                        mRootView.load_code(position,commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.load_code(position,new ArrayList<CodeData>());
                    }
                });
    }


}
