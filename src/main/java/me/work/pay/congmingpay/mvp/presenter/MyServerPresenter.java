/*
 * Drives a paged order list and two order actions. getData loads pages into the injected adapter,
 * pay_order submits a payment and hands the result to the view, and cancel edits an order and then
 * reloads the first page. Each call builds a parameter map whose "method" entry selects the server
 * call, runs the model request on an io thread and delivers on the main thread. getData and cancel
 * share the page counter and adapter, so a successful cancel restarts paging through getData(true,
 * ...).
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.MyServerContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;

@ActivityScope
public class MyServerPresenter extends BasePresenter<MyServerContract.Model, MyServerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * List adapter that getData fills and whose load-more state (complete, end, fail) it sets
     * after each page.
     */
    @Inject
    BaseQuickAdapter<MyServerItemData.ListBean, BaseViewHolder> mAdapter;

    /**
     * Last page requested. It starts at 1, returns to 1 on refresh, grows by one before each
     * load-more and drops back when that load fails, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and the threshold for spotting the last page: a reply shorter
     * than this ends load-more.
     */
    private int limit = 10;

    @Inject
    public MyServerPresenter(MyServerContract.Model model, MyServerContract.View rootView) {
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
     * True reloads page 1 and replaces the rows, false fetches the next page and appends. For
     * example, after a refresh two load-mores request pages 2 and 3. If page 3 fails, page goes
     * back to 2 and the next load-more asks for 3 again. status is sent unchanged as the "status"
     * parameter.
     */
    public void getData(final boolean pullToRefresh, int status) {
        if (pullToRefresh) page = 1;
        else page++;
        Map<String, Object> map = new HashMap<>();
        map.put("method", "order.MyOrderOne");
        map.put("status", status);
        map.put("page", page);
        map.put("limit", limit);
        // The chain is bound to the view's lifecycle, so its callbacks stop once the view is
        // destroyed.
        mModel.MyOrderOne(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Placed between the two subscribeOn calls, this runs on the main thread,
                    // because subscription travels upstream through subscribeOn(mainThread) before
                    // reaching subscribeOn(io). Only refreshes show the indicator.
                    if (pullToRefresh) mRootView.showLoading(); //显示上拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the refresh indicator is
                    // hidden in every outcome.
                    if (pullToRefresh) mRootView.hideLoading();//隐藏上拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<MyServerItemData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<MyServerItemData> commonData) {
                        // A false status or a missing payload both land here, and the server
                        // message is shown in either case.
                        if (!commonData.status || commonData.data == null) {
                            mRootView.showMessage(commonData.msg);
                            // Only reachable when status is true but data is null, so a refresh
                            // with an empty answer clears the old rows instead of keeping stale
                            // ones.
                            if (pullToRefresh && commonData.status && ObjectUtils.isEmpty(commonData.data)) {
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            // A failed load-more rolls the page back so the same page is retried.
                            if (!pullToRefresh) {
                                page--;
                                mAdapter.loadMoreFail();
                            }
                        } else {
                            if (pullToRefresh) mAdapter.setNewData(commonData.data.getList());
                            else mAdapter.addData(commonData.data.getList());
                            // For example, 7 rows with limit 10 ends load-more. A full page of 10,
                            // or a null list, leaves it open.
                            if (commonData.data.getList() != null && commonData.data.getList().size() < limit)
                                mAdapter.loadMoreEnd();
                            else mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super reports the error through the handler. A failed refresh needs no
                        // rollback because page was set to 1 regardless.
                        super.onError(t);
                        if (!pullToRefresh) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Writes the method key into the caller's map and removes its null and empty-string values in
     * place, so the caller's map is changed.
     */
    public void pay_order(Map<String, Object> map) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        map.put("method", "order.pay");
        //去掉空参数
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        // Entries are removed through the iterator, because removing from the map directly while
        // iterating its entry set throws ConcurrentModificationException.
        while (iterator.hasNext()) {
            Object val = iterator.next().getValue();
            if (val == null || (val instanceof String && TextUtils.isEmpty((String) val)))
                iterator.remove();
        }
        mModel.pay_order(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<PayResultData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<PayResultData> data) {
                        // The payload is passed on without checking status.
                        mRootView.pay_result(data.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super is not called, so the error handler does not report this failure,
                        // and the view gets an empty result object instead.
                        mRootView.pay_result(new PayResultData());
                    }
                });

    }

    /**
     * Sends id as order_id together with type. On a true status it reloads page 1 with the view's
     * current status, and it shows the server message either way.
     */
    public void cancel(int id, int type) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        map.put("type", type);
        map.put("method", "order.EditServerOrder");
        // The dialog is shown in doOnSubscribe, which runs on the main thread for the same reason
        // as in getData, and dismissed in doFinally.
        mModel.editServerOrder(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        if (commonData.status) getData(true, mRootView.getStatus());
                        mRootView.showMessage(commonData.msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
