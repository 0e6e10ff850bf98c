/*
 * Reads and edits a shop's group. Both requests take the shop id saved under sp_shop_id in the
 * default SPUtils store, retry failed calls, and send final failures to the view's loadFail.
 * getGroup fetches the group data. delete_person removes one member by openid and tells the view
 * which list position to drop. Thread scheduling comes from RxUtil.applySchedulers with the view.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.GroupListContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.GroupData;

@ActivityScope
public class GroupListPresenter extends BasePresenter<GroupListContract.Model, GroupListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GroupListPresenter(GroupListContract.Model model, GroupListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references after super.onDestroy leaves nothing for later calls to
        // use; getGroup and delete_person read mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getGroup(){
        Map<String, Object> map = new LinkedHashMap<>();
        // SPUtils.getString returns an empty string when the key was never saved, so an unset shop
        // id is sent as empty rather than null.
        String shopId = SPUtils.getInstance().getString("sp_shop_id");
        map.put("shopId", shopId);
        // RetryWithDelay(2, 3) resubscribes up to 2 more times, waiting 3 seconds between
        // attempts. A failing request therefore makes 3 calls in all, roughly 6 seconds apart end
        // to end, before onError fires.
        mModel.getGroup(map)
                .retryWhen(new RetryWithDelay(2, 3))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<GroupData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<GroupData> baseRet) {
                    }
                    @Override
                    public void onError(Throwable t) {
                        // This runs only once the retries are used up. Because super is not
                        // called, the error is not passed to mErrorHandler.
                        mRootView.loadFail();
                    }
                });
    }

    /**
     * position is not sent to the server. It is captured by the subscriber and handed back on
     * success, so the view can remove that row.
     */
    public void delete_person(int position, String openid){
        Map<String, Object> map = new LinkedHashMap<>();
        String shopId = SPUtils.getInstance().getString("sp_shop_id");
        map.put("shopId", shopId);
        map.put("openid", openid);
        mModel.delete_person(map)
                .retryWhen(new RetryWithDelay(2, 3))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String baseRet) {
                        // Only the exact reply success counts. Any other string, including a
                        // differently cased one, leaves the view unchanged and triggers no
                        // callback.
                        if("success".equals(baseRet)){
                            mRootView.delete_success(position);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadFail();
                    }
                });
    }
}
