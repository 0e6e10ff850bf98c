/*
 * Runs a score-based query and hands the combined result to the view's load_result. get_result
 * picks the remote method from type and shows a loading dialog straight away. It runs the model
 * call on the io scheduler, delivers on the main thread, dismisses the dialog in doFinally and
 * binds to the view's lifecycle. The view receives a TotalChengJiData object from both onNext and
 * onError.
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
import me.work.pay.congmingpay.mvp.contract.SchoolResultContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TotalChengJiData;

@ActivityScope
public class SchoolResultPresenter extends BasePresenter<SchoolResultContract.Model, SchoolResultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SchoolResultPresenter(SchoolResultContract.Model model, SchoolResultContract.View rootView) {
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

    public void get_result(String chengji,String type,String shengfen_id,String zhuanye_id,String yuanxiao_id){

        // The dialog is shown here at once rather than in doOnSubscribe, so get_result has to be
        // called on the main thread.
        QMUITipDialog qmuiTipDialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        qmuiTipDialog.show();

        Map<String,Object> params = new HashMap<>();
        // achievement_id is sent for every type; only type "2" adds further keys.
        params.put("achievement_id",chengji);
        // type "1" sends just achievement_id with school.fraction_class. "2" puts the three ids
        // under province, special_id and type and calls school.one_class. Any other value, such as
        // "3", falls through to school.fraction_yikao_class.
        if(type.equals("1"))
            params.put("method","school.fraction_class");
        else if(type.equals("2")){
            params.put("province",shengfen_id);
            params.put("special_id",zhuanye_id);
            params.put("type",yuanxiao_id);
            params.put("method","school.one_class");
        }else
            params.put("method","school.fraction_yikao_class");
        mModel.get_result(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    qmuiTipDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<TotalChengJiData>>(mErrorHandler){

                    @Override
                    public void onNext(CommonData<TotalChengJiData> commonData) {
                        mRootView.load_result(commonData.data);
                    }


                    // On failure an empty TotalChengJiData goes to the view instead of null, so
                    // load_result needs no null check for this path.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.load_result(new TotalChengJiData());
                    }
                });
    }
}
