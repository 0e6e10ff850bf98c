/*
 * Loads one result record for the art-result screen and passes it to the view. load_result chooses
 * between two server methods depending on whether test_type is empty. The request runs on io and
 * results arrive on the main thread, with a loading dialog that doFinally dismisses. On error the
 * view receives a new, empty ResultData.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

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
import me.work.pay.congmingpay.mvp.contract.ArtResultContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;

@ActivityScope
public class ArtResultPresenter extends BasePresenter<ArtResultContract.Model, ArtResultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ArtResultPresenter(ArtResultContract.Model model, ArtResultContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Drops the injected references after the base class cleanup so they are not held past the
     * activity scope.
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
     * Example: with test_type "1" the map holds school_id, name=id, type="1" and method
     * school.art_school. With a null or empty test_type, the same id is sent as achievementid
     * under method school.forecast_line. province_id is sent in neither case.
     */
    public void load_result(String school_id, String id, String province_id, String test_type) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(test_type)) {
            map.put("school_id", school_id);
            map.put("name", id);
            map.put("type", test_type);
            map.put("method", "school.art_school");
        } else {
            map.put("school_id", school_id);
            map.put("achievementid", id);
            map.put("method", "school.forecast_line");
        }
        mModel.load_result(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<ResultData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<ResultData> commonData) {
                        mRootView.load_result(commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called here, so the failure reaches only the view,
                        // as an empty ResultData.
                        mRootView.load_result(new ResultData());
                    }
                });
    }
}
