/*
 * Loads the picture list for one school and passes it to the view's school_imgs. get_imgs sends
 * only school_id and shows no loading dialog. It runs the request on the io scheduler, delivers on
 * the main thread and binds the subscription to the view's lifecycle. onDestroy clears the
 * injected references after the base teardown.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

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
import me.work.pay.congmingpay.mvp.contract.SchoolDetailRightContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolImg;

@FragmentScope
public class SchoolDetailRightPresenter extends BasePresenter<SchoolDetailRightContract.Model, SchoolDetailRightContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SchoolDetailRightPresenter(SchoolDetailRightContract.Model model, SchoolDetailRightContract.View rootView) {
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

    public void get_main(){

    }

    /**
     * There is no onError override, so a failure goes to the ErrorHandleSubscriber's own handling
     * and school_imgs is not called.
     */
    public void get_imgs(String school_id){
        Map<String,Object> params = new HashMap<>();
        params.put("school_id",school_id);
        mModel.get_imgs(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonListData<SchoolImg>>(mErrorHandler){

                    @Override
                    public void onNext(CommonListData<SchoolImg> commonListData) {
                        mRootView.school_imgs(commonListData.data);
                    }
                });

    }

}
