/*
 * Loads a paged list of registration orders into an injected adapter and runs the pay, cancel,
 * re-register check and edit-order requests for the view. Each request sends the model a map with
 * a "method" key, runs on the IO scheduler and delivers its result on the main thread; errors,
 * except in pay_order, go to RxErrorHandler through ErrorHandleSubscriber. getData keeps the
 * current page in a field shared across calls: a refresh resets it to 1, and a load-more advances
 * it and steps it back on failure. The order actions create a QMUI wait dialog that is dismissed
 * when the request ends, and a successful cancel or edit reloads the list from page 1.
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
import me.work.pay.congmingpay.mvp.contract.MyRegisterContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;

@ActivityScope
public class MyRegisterPresenter extends BasePresenter<MyRegisterContract.Model, MyRegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder> mAdapter;

    /**
     * Page last requested; getData changes it before building the request and the error paths undo
     * a failed load-more, so it matches the last page actually loaded.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a reply with fewer rows than this is treated as the last page.
     */
    private int limit = 10;

    @Inject
    public MyRegisterPresenter(MyRegisterContract.Model model, MyRegisterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the references to the injected helpers are dropped so
        // this presenter no longer keeps them alive.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取列表数据
     *
     * @param pullToRefresh 下拉刷新还是加载更多
     */
    public void getData(boolean pullToRefresh, int status) {
        // Example: a refresh sends page 1 and two load-mores send 2 and 3; if the next load-more
        // for 4 fails the field returns to 3, so the retry asks for 4 again.
        if (pullToRefresh) page = 1;
        else page++;

        Map<String, Object> map = new HashMap<>();
        map.put("method", "order.MyOrderTwo");
        map.put("status", status);
        map.put("page", page);
        map.put("limit", limit);

        // The first subscribeOn puts the request on the IO scheduler; the second makes the
        // doOnSubscribe between them run on the main thread so the view can show its spinner. The
        // lifecycle compose step ends the request when the view's lifecycle ends.
        mModel.MyOrderTwo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<MyRegisterItemData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<MyRegisterItemData> data) {
                        // Example with limit 10: a refresh that returns 7 rows replaces the list
                        // and ends paging; a load-more that returns 10 rows appends them and keeps
                        // load-more on.
                        if (data.status && data.data != null) {
                            if (pullToRefresh)
                                mAdapter.setNewData(data.data.getList());//如果是下拉刷新则清空列表
                            else mAdapter.addData(data.data.getList());//增加数据
                            // A null list fails this check and falls through to loadMoreComplete,
                            // so paging stays open.
                            if (data.data.getList() != null && data.data.getList().size() < limit)
                                mAdapter.loadMoreEnd(); //不足一页，没有更多数据
                            else mAdapter.loadMoreComplete();
                        } else {
                            // This branch runs when status is false or data is empty. Empty data
                            // with status true clears the list or ends paging; a false status on
                            // load more steps the page back and marks the footer failed.
                            if (pullToRefresh && data.status && ObjectUtils.isEmpty(data.data)) {
                                mRootView.showMessage(data.msg);
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            //如果是加载更多
                            if (!pullToRefresh && data.status && ObjectUtils.isEmpty(data.data))
                                mAdapter.loadMoreEnd();
                            if (!pullToRefresh && !data.status) {
                                page--;
                                mAdapter.loadMoreFail();
                            }
                        }
                    }

                    // Failures go to the RxErrorHandler; a failed load more also steps the page
                    // back and marks the footer failed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!pullToRefresh) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 立即支付
     *
     * @param params 参数
     */
    public void pay_order(Map<String, Object> params) {
        QMUITipDialog loading = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        // The caller's map is changed in place: the method key is added here and the empty entries
        // are removed below.
        params.put("method", "order.pay");//支付
        //去掉空参数
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Object val = iterator.next().getValue();
            // Only null values and empty strings are dropped; other values such as 0 or an empty
            // list stay. Example: {a: "", b: null, c: 0} keeps c and method.
            if (val == null || (val instanceof String && TextUtils.isEmpty((String) val))) {
                // Removing through the iterator keeps the loop valid; calling params.remove inside
                // it would make a HashMap iterator throw ConcurrentModificationException.
                iterator.remove();
            }
        }
        mModel.pay_order(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loading.dismiss()) //隐藏加载对话框
                .subscribe(new ErrorHandleSubscriber<CommonData<PayResultData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<PayResultData> data) {
                        // data.data is handed over as is, without checking status or null.
                        mRootView.pay_result(data.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the view still gets a pay_result call, with an empty
                        // PayResultData; super.onError is skipped, so RxErrorHandler does not see
                        // this error.
                        mRootView.pay_result(new PayResultData());
                    }
                });
    }

    /**
     * 取消当前订单
     *
     * @param id 订单id
     */
    public void cancel(int id) {
        // Sends the same request and handles the reply exactly as editEnlistOrder(id, 1) does.
        QMUITipDialog loading = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> enlistParams = new HashMap<>();
        enlistParams.put("order_id", id);
        enlistParams.put("type", 1);
        enlistParams.put("method", "order.EditEnlistOrder");
        mModel.editEnlistOrder(enlistParams)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> loading.show())//显示加载对话框
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loading.dismiss()) //隐藏加载对话框
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {

                    @Override
                    public void onNext(CommonData data) {
                        mRootView.showMessage(data.msg);
                        // A successful cancel reloads page 1 with the view's current status value,
                        // replacing the adapter contents and resetting the page field.
                        if (data.status) getData(true, mRootView.getStatus());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 是否允许员工重新报名
     */
    public void IsResume() {
        QMUITipDialog loading = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String, Object> map = new HashMap<>();
        map.put("method", "order.IsResume");
        mModel.IsResume(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> loading.show())//显示加载对话框
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loading.dismiss()) //隐藏加载对话框
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {

                    @Override
                    public void onNext(CommonData data) {
                        mRootView.showMessage(data.msg);
                        // The server's status flag is the answer passed to the view, and its
                        // message is shown whichever way it goes.
                        mRootView.isResume(data.status);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 修改报名订单
     *
     * @param orderId 订单id
     * @param type    操作类型，1 取消申请
     */
    public void editEnlistOrder(int orderId, int type) {
        QMUITipDialog loading = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> enlistParams = new HashMap<>();
        enlistParams.put("order_id", orderId);
        enlistParams.put("type", type);
        enlistParams.put("method", "order.EditEnlistOrder");

        // The caller picks the type; the reply handling, including the reload from page 1 on
        // success, matches cancel.
        mModel.editEnlistOrder(enlistParams)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> loading.show())//显示加载对话框
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loading.dismiss()) //隐藏加载对话框
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData data) {
                        mRootView.showMessage(data.msg);
                        if (data.status) getData(true, mRootView.getStatus());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
