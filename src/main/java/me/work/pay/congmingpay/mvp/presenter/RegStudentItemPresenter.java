/*
 * Loads a paged list of son enlist entries for a fragment and feeds them into an injected
 * BaseQuickAdapter. The view calls getData with pullToRefresh true to reload from page one, or
 * false to fetch the next page. The page field is shared state across those calls: it is stepped
 * before each request and rolled back when a load-more fails. The size of each result decides
 * whether the adapter is told that loading has completed or has ended.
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
import me.work.pay.congmingpay.mvp.contract.RegStudentItemContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;

@FragmentScope
public class RegStudentItemPresenter extends BasePresenter<RegStudentItemContract.Model, RegStudentItemContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder> mAdapter;
    /**
     * Current page number. Trace: a refresh sets 1, two load-mores send 2 then 3, and a failed
     * third load-more drops it back to 2, so the next attempt asks for 3 again.
     */
    int page = 1;
    /**
     * Page size sent to the server, and also the threshold onNext uses to detect the last page.
     */
    int limit = 10;

    @Inject
    public RegStudentItemPresenter(RegStudentItemContract.Model model, RegStudentItemContract.View rootView) {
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
     * When pullToRefresh is true, this reloads from page 1, replaces the adapter data and shows the
     * loading indicator. When pullToRefresh is false, it requests the next page and appends the
     * results. The page counter moves before the request is sent.
     */
    public void getData(boolean pullToRefresh,int status){
        if (pullToRefresh){
            page=1;
        }else
            page++;
        Map<String,Object> map=new HashMap<>();
        map.put("method","teacher.SonEnlistList");
        map.put("status",status);
        map.put("page",page);
        map.put("limit",limit);
        // The outer subscribeOn(main) makes doOnSubscribe run on the main thread so showLoading
        // can touch views, while the inner subscribeOn(io) runs the request itself on an IO
        // thread. RetryWithDelay resubscribes after a failure before onError is reached.
        mModel.SonEnlistList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> {
                    // Only a refresh shows the loading indicator; doFinally hides it under the
                    // same condition, so show and hide stay paired.
                    if (pullToRefresh)
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh)
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<RegStudentItemData>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed load-more undoes the earlier page++ and marks the load-more as
                        // failed; a failed refresh leaves page at 1.
                        if (!pullToRefresh) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(CommonData<RegStudentItemData> commonData) {
                        if (commonData.status && commonData.data!=null){
                            if (pullToRefresh)
                            mAdapter.setNewData(commonData.data.getSon_enlist_list());
                            else
                            mAdapter.addData(commonData.data.getSon_enlist_list());
                            // A short page marks the end. With limit 10, 7 rows call loadMoreEnd,
                            // while exactly 10 rows call loadMoreComplete, so the next load-more
                            // asks for one more page.
                            if (commonData.data.getSon_enlist_list().size()<limit)
                                mAdapter.loadMoreEnd();
                            else
                                mAdapter.loadMoreComplete();
                        }else {
                            // When status is false or data is null, only the server's msg is shown
                            // and the list is left unchanged.
                            mRootView.showMessage(commonData.msg);
                        }
                    }
                });
    }
}
