/*
 * Loads the three paged lists the server returns for "user.collectionlist" (type 1 into
 * mVideoAdapter, type 3 into mServerAdapter, type 2 into mSchoolAdapter). Each get method first
 * resets or advances its own page counter, then runs the model call on an IO thread with retries
 * and shows the loading view only for a refresh. It handles the reply on the main thread. A reply
 * replaces the list on refresh or is appended on load-more, and its size against limit decides
 * whether the adapter offers another page. Counters are kept per list while limit is shared, and a
 * failed load-more steps its counter back.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.work.pay.congmingpay.mvp.contract.MyFavoriteContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.FavServerData;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

@ActivityScope
public class MyFavoritePresenter extends BasePresenter<MyFavoriteContract.Model, MyFavoriteContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so failures of all three requests are reported
     * through one handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    @Named("video")
    BaseQuickAdapter<LeasonData, BaseViewHolder> mVideoAdapter;
    @Inject
    @Named("server")
    BaseQuickAdapter<FavServerData, BaseViewHolder> mServerAdapter;
    @Inject
    @Named("school")
    BaseQuickAdapter<SchoolData, BaseViewHolder> mSchoolAdapter;

    /**
     * 1-based page of the LeasonData list that was last requested; getVideoData sets it to 1 on
     * refresh and moves it by one on load-more.
     */
    private int page = 1;
    /**
     * Page size sent with the requests of all three lists; a reply shorter than this is taken as
     * the last page.
     */
    private int limit = 10;

    /**
     * Separate counters for the server and school lists, so paging one list never moves another.
     */
    private int serverPage = 1;
    private int schoolPage = 1;

    @Inject
    public MyFavoritePresenter(MyFavoriteContract.Model model, MyFavoriteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected helpers after the base teardown; the three adapters and the page counters
     * are left as they are.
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
     * Requests one page of type 1 and fills mVideoAdapter. Example: a refresh sets page to 1, and
     * two load-mores ask for 2, then 3. If the request for 3 fails, page falls back to 2, so the
     * next load-more asks for 3 again.
     */
    public void getVideoData(boolean pullToRefresh) {
        // 上拉加载更多
        if (pullToRefresh) page = 1;
        else page++;
        Map<String, Object> map = new HashMap<>();
        map.put("method", "user.collectionlist");
        map.put("type", 1);
        map.put("page", page);
        map.put("limit", limit);
        // The subscribeOn(mainThread) after doOnSubscribe makes showLoading run on the UI thread,
        // while the earlier subscribeOn(io) still runs the request itself off it. Replies are
        // observed on the main thread because they change the adapter. bindToLifecycle stops
        // delivery once the view's lifecycle ends.
        mModel.collectionlist1(map)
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
                .subscribe(new ErrorHandleSubscriber<CommonListData<LeasonData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<LeasonData> commonData) {
                        // When status is false or data is null, paging ends. A refresh also
                        // empties the list; a load-more keeps the pages already shown.
                        if (commonData.status && commonData.data != null) {
                            if (commonData.data.contains(null)) commonData.data.remove(null);
                            if (pullToRefresh) mVideoAdapter.setNewData(commonData.data);
                            else mVideoAdapter.addData(commonData.data);
                            // Example with limit 10: a page of 7 calls loadMoreEnd and paging
                            // stops. A full page of 10 calls loadMoreComplete, so the adapter may
                            // ask for the next page.
                            if (commonData.data.size() < limit) {
                                mVideoAdapter.loadMoreEnd();
                            } else {
                                mVideoAdapter.loadMoreComplete();
                            }
                        } else {
                            if (pullToRefresh) mVideoAdapter.setNewData(new ArrayList<>());
                            mVideoAdapter.loadMoreEnd();
                        }
                    }

                    // super reports the error first. Only a load-more steps page back and marks
                    // the load-more view failed; a failed refresh keeps page at 1 and leaves the
                    // shown list untouched.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!pullToRefresh) {
                            page--;
                            mVideoAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Same flow as getVideoData, but for type 3, using serverPage and mServerAdapter through
     * collectionlist3.
     */
    public void getServerData(boolean pullToRefresh) {
        // 上拉加载更多
        if (pullToRefresh) serverPage = 1;
        else serverPage++;
        Map<String, Object> map = new HashMap<>();
        map.put("method", "user.collectionlist");
        map.put("type", 3);
        map.put("page", serverPage);
        map.put("limit", limit);
        mModel.collectionlist3(map)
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
                .subscribe(new ErrorHandleSubscriber<CommonListData<FavServerData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<FavServerData> commonData) {
                        if (commonData.status && commonData.data != null) {
                            if (commonData.data.contains(null)) commonData.data.remove(null);
                            if (pullToRefresh) mServerAdapter.setNewData(commonData.data);
                            else mServerAdapter.addData(commonData.data);
                            if (commonData.data.size() < limit) {
                                mServerAdapter.loadMoreEnd();
                            } else {
                                mServerAdapter.loadMoreComplete();
                            }
                        } else {
                            // With no usable data, a refresh clears the previous items, and either
                            // way paging is ended for this list.
                            if (pullToRefresh) mServerAdapter.setNewData(new ArrayList<>());
                            mServerAdapter.loadMoreEnd();
                        }
                    }

                    // Rolls serverPage back only for a failed load-more, so the same page is asked
                    // for next time.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!pullToRefresh) {
                            serverPage--;
                            mServerAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Same flow as getVideoData, but for type 2, using schoolPage and mSchoolAdapter through
     * collectionlist2.
     */
    public void getSchoolData(boolean pullToRefresh) {
        // 上拉加载更多
        if (pullToRefresh) schoolPage = 1;
        else schoolPage++;
        Map<String, Object> map = new HashMap<>();
        map.put("method", "user.collectionlist");
        map.put("type", 2);
        map.put("page", schoolPage);
        map.put("limit", limit);
        mModel.collectionlist2(map)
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
                .subscribe(new ErrorHandleSubscriber<CommonListData<SchoolData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<SchoolData> commonData) {
                        if (commonData.status && commonData.data != null) {
                            if (commonData.data.contains(null)) commonData.data.remove(null);
                            if (pullToRefresh) mSchoolAdapter.setNewData(commonData.data);
                            else mSchoolAdapter.addData(commonData.data);
                            if (commonData.data.size() < limit) {
                                mSchoolAdapter.loadMoreEnd();
                            } else {
                                mSchoolAdapter.loadMoreComplete();
                            }
                        } else{
                            if (pullToRefresh) mSchoolAdapter.setNewData(new ArrayList<>());
                            mSchoolAdapter.loadMoreEnd();
                        }
                    }

                    // Steps schoolPage back and marks the load-more view failed only when the
                    // failing call was a load-more; a refresh error is just reported.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!pullToRefresh) {
                            schoolPage--;
                            mSchoolAdapter.loadMoreFail();
                        }
                    }
                });
    }
}
