/*
 * Loads the paged order list through "order.MyOrderThree" and feeds the order_list of each reply
 * into one injected adapter. getData resets or advances page, runs the call on an IO thread with
 * retries and shows loading only on refresh. On the main thread it then replaces or appends items
 * and tells the adapter whether another page may follow. A failed load-more, whether by error or
 * by a false status, steps page back.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.work.pay.congmingpay.mvp.contract.MyOrderContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.MyOrderData;

@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Unqualified adapter for MyOrderData.OrderListBean items; it holds every page loaded so far.
     */
    @Inject
    BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder> mAdapter;

    /**
     * Page last requested, 1-based, and the page size that each reply's order count is compared
     * against.
     */
    private int page = 1;
    private int limit = 10;

    @Inject
    public MyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView) {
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
     * Unlike the favorite lists, a reply with a false status shows its msg and leaves the
     * adapter's current items in place, even on refresh.
     */
    public void getData(boolean pullToRefresh) {
        // 上拉加载更多
        if (pullToRefresh) page = 1;
        else page++;
        Map<String, Object> map = new HashMap<>();
        map.put("method", "order.MyOrderThree");
        map.put("type", 1);
        map.put("page", page);
        map.put("limit", limit);
        mModel.MyOrderThree(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                })//隐藏下拉刷新的进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<MyOrderData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<MyOrderData> commonData) {
                        if (commonData.status && commonData.data != null) {
                            if (commonData.data.getOrder_list().contains(null)) commonData.data.getOrder_list().remove(null);
                            if (pullToRefresh) mAdapter.setNewData(commonData.data.getOrder_list());
                            else mAdapter.addData(commonData.data.getOrder_list());
                            // Example with limit 10: 4 orders end paging with loadMoreEnd, while
                            // 10 orders keep it open with loadMoreComplete.
                            if (commonData.data.getOrder_list().size() < limit) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            // Undoes the increment made for this load-more, so a retry asks for
                            // the same page; a refresh stays at 1.
                            if (!pullToRefresh) page--;
                            mRootView.showMessage(commonData.msg);
                        }
                    }

                    // Steps page back and marks the load-more view failed before super hands the
                    // error to the shared handler; a refresh failure is only reported.
                    @Override
                    public void onError(Throwable t) {
                        if (!pullToRefresh) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                        super.onError(t);
                    }
                });
    }
}
