/*
 * Loads the "teacher.SonList" list page by page into an injected BaseQuickAdapter, for both
 * pull-to-refresh and load-more. page and limit are state shared across calls. A refresh resets
 * page to 1 and replaces the adapter data. A load-more advances page before the request and
 * appends the results. If the request fails or the reply has a false status, load-more steps page
 * back so the next attempt asks for the same page. After each successful reply, the page size
 * decides whether the adapter's load-more ends or completes.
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.work.pay.congmingpay.mvp.contract.SonListContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.SonListData;

@ActivityScope
public class SonListPresenter extends BasePresenter<SonListContract.Model, SonListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Adapter filled by sonList; its data and load-more footer state are changed only from the
     * reply callbacks.
     */
    @Inject
    BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder> mAdapter;
    /**
     * One-based number of the page last requested.
     */
    int page = 1;
    /**
     * Page size sent with every request and also the threshold for deciding the list has ended.
     */
    int limit = 10;

    @Inject
    public SonListPresenter(SonListContract.Model model, SonListContract.View rootView) {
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
     * Example: a refresh requests page 1, then two load-mores request pages 2 and 3. If page 3
     * fails, page drops back to 2, so the next load-more asks for 3 again. A failed retry of page
     * 3 steps page back again in the same way.
     */
    public void sonList(boolean pullToRefresh) {
        if (pullToRefresh) page = 1;
        else page++;
        Map<String, Object> map = new HashMap<>();
        map.put("method", "teacher.SonList");
        map.put("page", page);
        map.put("limit", limit);
        mModel.sonList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Only a refresh shows the view's loading indicator; load-more relies on the
                    // adapter's footer instead, and the same test in doFinally hides it.
                    if (pullToRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<SonListData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<SonListData> commonData) {
                        // On a refresh with a false status nothing changes: the old data stays and
                        // page remains 1.
                        if (commonData.status) {
                            if (pullToRefresh) {
                                mAdapter.setNewData(commonData.data.getSon_list());

                            } else {
                                mAdapter.addData(commonData.data.getSon_list());
                            }

                            // A page shorter than the limit means there is nothing more to load
                            List<SonListData.SonListBean> son_list = commonData.data.getSon_list();
                            // Example with limit 10: a page of 7 items ends load-more; exactly 10
                            // items completes it, and an empty next page then ends it. A null list
                            // falls through to loadMoreComplete.
                            if (son_list != null && son_list.size() < limit) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        } else if (!pullToRefresh) {
                            // Undoes the increment so the failed page is requested again, and the
                            // footer switches to its retry state.
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A refresh failure leaves page at 1 and relies on the error handler
                        // alone; only load-more needs the page rollback.
                        if (!pullToRefresh) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                });
    }
}
