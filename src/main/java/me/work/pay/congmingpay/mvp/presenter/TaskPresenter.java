/*
 * Loads the user's task list page by page into the injected list adapter, serving both
 * pull-to-refresh and load-more. getData keeps the current page in a field shared across calls. A
 * refresh resets it to 1. A load-more advances it before the request and steps it back when the
 * request fails or the server reports failure. Results replace the adapter data on refresh and are
 * appended on load-more, and the returned count decides whether more pages remain.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.FragmentScope;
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
import me.work.pay.congmingpay.mvp.contract.TaskContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.TaskListBean;

@FragmentScope
public class TaskPresenter extends BasePresenter<TaskContract.Model, TaskContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    BaseQuickAdapter<TaskListBean, BaseViewHolder> mAdapter;
    /**
     * page is the last page requested, not the last one loaded. limit is both the page size sent
     * to the server and the threshold for detecting the final page.
     */
    int page=1,limit=10;
    @Inject
    public TaskPresenter(TaskContract.Model model, TaskContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base cleanup stops the destroyed presenter from holding the
        // Application and the app-wide helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getData(boolean pullToRefresh){
        // Example: from page 3, a load-more requests page 4, while a refresh requests page 1
        // whatever came before.
        if(pullToRefresh)page=1;
        else page++;
        Map<String,Object> maps = new HashMap<>();
        maps.put("method","user.taskList");
        maps.put("page",page);
        maps.put("limit",limit);
        // The first subscribeOn puts the network call on the IO scheduler. RetryWithDelay retries
        // up to three times, two seconds apart, before onError is reached.
        mModel.taskList(maps)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(mainThread) makes this callback run on the main
                    // thread, which showLoading needs. Only refreshes show the loader, so
                    // load-more keeps the list usable.
                    if(pullToRefresh)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(pullToRefresh)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonListData<TaskListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<TaskListBean> commonData) {
                        // A page counts as loaded only when status is true and data is non-null.
                        // Anything else takes the else branch.
                        if(commonData.status&&commonData.data!=null){
                            if(pullToRefresh)
                                mAdapter.setNewData(commonData.data);
                            else
                                mAdapter.addData(commonData.data);
                            // A short page ends paging: with limit 10, 7 items calls loadMoreEnd.
                            // Exactly 10 items allows another load-more, which then returns fewer
                            // items and ends it.
                            if(commonData.data.size()<limit)
                                mAdapter.loadMoreEnd();
                            else
                                mAdapter.loadMoreComplete();
                        }else{
                            mRootView.showMessage(commonData.msg);
                            // Undoing the increment makes the next load-more ask for the same
                            // page: page 4 fails, page returns to 3, and the next call asks for 4
                            // again. A refresh has nothing to undo because it set page to 1.
                            if(!pullToRefresh){
                                page--;
                                mAdapter.loadMoreFail();
                            }
                        }
                    }

                    // This override calls ErrorHandleSubscriber.onError, so the injected
                    // mErrorHandler is reached on failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Same rollback as a refused status, so network errors and server refusals
                        // leave page in the same state.
                        if(!pullToRefresh){
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }
}
