/*
 * Sends favourite requests for a service detail screen and reports the resulting favourite flag to
 * the view. addcollection posts a "user.addcollection" request, and isFav posts a
 * "school.school_collection" query. Both read is_collection from the reply and call favSuccess.
 * Its second argument tells the view whether the reply answers the query (true) or the add request
 * (false). Each subscription is bound to the view's lifecycle through RxLifecycleUtils, and a
 * loading tip covers the request until doFinally dismisses it.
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
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.ServiceDetailContract;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class ServiceDetailPresenter extends BasePresenter<ServiceDetailContract.Model, ServiceDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ServiceDetailPresenter(ServiceDetailContract.Model model, ServiceDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are released.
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
     * Builds the request in a LinkedHashMap, so the keys keep their insertion order. For example,
     * id "12" and type "2" give {method=user.addcollection, type=2, other_id=12}. Only the id and
     * type vary; the method name is fixed.
     */
    public void addcollection(String id, String type) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("method", "user.addcollection");
        map.put("type", type);
        map.put("other_id", id);
        mModel.addcollection(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<BaseModelData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<BaseModelData> commonData) {
                        // Only the string "1" counts as favourited; any other value gives false.
                        // The false second argument marks this as the add request's reply, and the
                        // server message is shown afterwards.
                        mRootView.favSuccess(commonData.data.is_collection.equals("1"), false);
                        mRootView.showMessage(commonData.msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Queries the favourite state for the same id and type pair. A plain HashMap is used here, so
     * the key order is not fixed. No message is shown on success; only the view flag is updated.
     */
    public void isFav(String id, String type) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("other_id", id);
        map.put("type", type);
        map.put("method", "school.school_collection");
        mModel.school_collection(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<BaseModelData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<BaseModelData> commonData) {

                        // Same "1" test as addcollection, with true as the second argument so the
                        // view can tell a query result from the add request's reply.
                        mRootView.favSuccess(commonData.data.is_collection.equals("1"), true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
