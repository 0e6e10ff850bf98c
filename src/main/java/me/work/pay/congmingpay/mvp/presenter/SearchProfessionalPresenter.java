/*
 * Loads one page of a searchable list for the view's load_list. get_professional_list fills the
 * common paging keys and adds school_id when a code is given. It then picks the remote method and
 * extra keys from type, runs the model call on the io scheduler and delivers on the main thread.
 * No loading dialog is shown, and both onNext and onError end in load_list, with either the
 * returned data or an empty list.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.mvp.contract.SearchProfessionalContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;

@ActivityScope
public class SearchProfessionalPresenter extends BasePresenter<SearchProfessionalContract.Model, SearchProfessionalContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchProfessionalPresenter(SearchProfessionalContract.Model model, SearchProfessionalContract.View rootView) {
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

    public void get_professional_list(String val,int page,String type,String type_code,String examType){
        Map<String,Object> params = new HashMap<>();
        params.put("search",val);
        params.put("page",page);
        // Page size is fixed at "20" and sent as a string, with is_count "0"; page goes in as the
        // int given.
        params.put("limit","20");
        params.put("is_count","0");
        // TextUtils.isEmpty is true for both null and "", so school_id is sent only when type_code
        // has characters.
        if(!TextUtils.isEmpty(type_code))
            params.put("school_id",type_code);
        // types "1" and "5" both call school.speciallist and differ only in is_art, "0" versus
        // "1". "2" calls school.school_list with just the common keys. "3" repeats val under
        // school_name, adds examType as type and calls school.schoollist.
        switch (type){
            case "1":
                params.put("is_art","0");
                params.put("method","school.speciallist");
                break;
            case "5":
                params.put("is_art","1");
                params.put("method","school.speciallist");
                break;
            case "2":
                params.put("method","school.school_list");
                break;
            case "3":
                params.put("school_name",val);
                params.put("type",examType);
                params.put("method","school.schoollist");
                break;
        }


        mModel.get_professional_list(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<CommonListData<ProfessionalData>>(mErrorHandler){

                    @Override
                    public void onNext(CommonListData<ProfessionalData> commonData) {
                        // A null reply becomes an empty list, the same value onError sends, so the
                        // view is never handed a null reply from this path.
                        if(commonData!=null)
                            mRootView.load_list(commonData.data);
                        else
                            mRootView.load_list(new ArrayList<ProfessionalData>());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.load_list(new ArrayList<ProfessionalData>());
                    }
                });
    }
}
