/*
 * Builds request parameter maps for school searches and code lists, sends them through the model
 * on a background thread, and hands the results to the view on the main thread. The two list
 * methods share one response path. A loading dialog is shown only for the first page and dismissed
 * when the stream ends. On error the view gets an empty, unpaid list with resume 2, and the error
 * is not passed to mErrorHandler. get_code returns its list tagged with the caller's flag.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.FindSchoolContract;
import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

@ActivityScope
public class FindSchoolPresenter extends BasePresenter<FindSchoolContract.Model, FindSchoolContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Injected. The base class keeps model and view as mModel and mRootView, which every request
     * method reads.
     */
    @Inject
    public FindSchoolPresenter(FindSchoolContract.Model model, FindSchoolContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then clears the injected references so the destroyed presenter
     * no longer holds them.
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
     * Searches the study-abroad school list (is_cn 2), ten results per page. specialclass_id is
     * sent only when non-empty. is_time 1 is added only when resume is 2; for example, resume 1
     * sends the resume key but no is_time key. The other filters are put as given, even when null
     * or empty, since HashMap accepts null values.
     */
    public void get_cn_school_list(String keywords, String overseas_id, String country_id, String xuewei_id, String specialclass_id, int resume, int page) {
        // Created on every call but shown only for page 1, so loading later pages does not cover
        // the screen.
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("overseas", overseas_id);
        map.put("country", country_id);
        map.put("xuewei", xuewei_id);
        map.put("name", keywords);
        if (!TextUtils.isEmpty(specialclass_id)) {
            map.put("specialclass_id", specialclass_id);
        }
        map.put("is_count", "0");
        map.put("method", "school.school_name");
        map.put("is_cn", "2");
        map.put("resume", resume);
        if (resume == 2) {
            map.put("is_time", "1");
        }
        // The later subscribeOn(mainThread) is nearest the subscriber, so subscription and
        // doOnSubscribe run on the main thread, where the dialog can be shown. The earlier
        // subscribeOn(io) then moves the request itself to the io scheduler.
        mModel.get_schoo_list(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (page == 1) {
                        dialog.show();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<List<SchoolData>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<List<SchoolData>> commonData) {
                        // An is_pay of 1 becomes true and any other value false. resume and data
                        // are passed on unchanged.
                        mRootView.get_list(commonData.resume, commonData.is_pay == 1, commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super is not called, so the error never reaches mErrorHandler. The view
                        // gets the same shape as an empty result: resume 2 and not paid.
                        mRootView.get_list(2, false, new ArrayList<>());

                    }
                });
    }

    /**
     * Flag 1 requests the country list. Flags 2 and 3 both request school.sign_up, with type 3 or
     * type 4. The flag is passed back to the view with the result so replies to different flags
     * stay apart.
     */
    public void get_code(int flag) {
        Map<String, Object> map = new HashMap<>();
        switch (flag) {
            case 1:
                map.put("method", "school.countryList");
                break;
            case 2:
                map.put("method", "school.sign_up");
                map.put("type", "3");
                break;
            case 3:
                map.put("method", "school.sign_up");
                map.put("type", "4");
                break;
        }
        // No loading dialog here. The same subscribeOn pairing keeps subscription on the main
        // thread and the request on io.
        mModel.get_code(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<CommonListData<CodeData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<CodeData> commonData) {
                        mRootView.get_code(flag, commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure still reaches the view, as an empty list under the same flag,
                        // and is not reported to mErrorHandler.
                        mRootView.get_code(flag, new ArrayList<>());

                    }
                });
    }

    /**
     * Picks the endpoint from is_liuxue and confirm_id. Study abroad uses school.school_name with
     * is_cn 2. Otherwise is_cn is 1 and confirm_id chooses the method: "1" and "4" add
     * achievement_id and class_type, "6" adds only achievement_id, "3" adds province, type and the
     * other filters, and "2" adds none. In that branch confirm_id must be non-null, because a
     * switch on a null String throws NullPointerException.
     */
    public void get_schoo_list(String confirm_id, String achievement_id, String special_tv,
                               int page, boolean is_liuxue, String class_type, String province,
                               String special_id, String type) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        // special_tv is stored under special_id first. For confirm_id "3" it is replaced by
        // special_id, because HashMap.put overwrites an existing key.
        map.put("special_id", special_tv);
        map.put("page", page);
        map.put("limit", "10");
        map.put("is_count", "0");
        if (is_liuxue) {
            //中国留学
            map.put("method", "school.school_name");
            map.put("is_cn", "2");
        } else {
            map.put("is_cn", "1");
            switch (confirm_id) {
                case "1":
                    map.put("method", "school.fraction_school");
                    map.put("achievement_id", achievement_id);
                    map.put("class_type", class_type);
                    break;
                case "4":
                    map.put("method", "school.fraction_yikao_school");
                    map.put("achievement_id", achievement_id);
                    map.put("class_type", class_type);
                    break;
                case "6":
                    map.put("method", "school.xiaokao");
                    map.put("achievement_id", achievement_id);
                    break;
                case "3":
                    map.put("province", province);
                    map.put("achievement_id", achievement_id);
                    map.put("special_id", special_id);
                    map.put("class_type", class_type);
                    map.put("type", type);
                    map.put("method", "school.one_touch");
                    break;
                case "2":
                    map.put("method", "school.major_university");
                    break;
            }
        }
        mModel.get_schoo_list(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (page == 1) {
                        dialog.show();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<List<SchoolData>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<List<SchoolData>> commonData) {
                        mRootView.get_list(commonData.resume, commonData.is_pay == 1, commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.get_list(2, false, new ArrayList<>());
                    }
                });
    }
}
