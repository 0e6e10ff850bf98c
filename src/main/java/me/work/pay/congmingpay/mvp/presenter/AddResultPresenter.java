/*
 * Presenter that sends method-named parameter maps through the contract's Model and hands each
 * reply to the View. Every request uses the same RxJava chain: the source subscribes on the io
 * scheduler, results are observed on the main thread, and an ErrorHandleSubscriber handles the
 * outcome. Its overridden onError feeds the View a fallback value (an empty object, an empty list
 * or false), so the View receives a value on failure too. Four of the five request chains also
 * close a QMUITipDialog in doFinally. get_code's position argument both selects the request shape
 * and is echoed back with the reply.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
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
import me.work.pay.congmingpay.mvp.contract.AddResultContract;
import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.JianLiData;
import me.work.pay.congmingpay.mvp.model.entity.ProvinceData;
import me.work.pay.congmingpay.mvp.model.entity.TotalJianLiData;

@ActivityScope
public class AddResultPresenter extends BasePresenter< AddResultContract.Model, AddResultContract.View> {
    /**
     * These fields are filled by field injection after the constructor returns, so they must not
     * be used inside the constructor. onDestroy clears them again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Model and View arrive by constructor injection, and BasePresenter exposes them to the
     * methods below as mModel and mRootView.
     */
    @Inject
    public AddResultPresenter(AddResultContract.Model model, AddResultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references so the destroyed
        // presenter no longer holds the Application or the managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests user.getUserInfo and shows only the first JianLiData in the returned list. A
     * non-empty list is loaded even when status is false, and in that case msg is shown as well.
     */
    public void get_jianlis() {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String, Object> map = new HashMap<>();
        map.put("method", "user.getUserInfo");


        // The first subscribeOn(io) sits nearest the source, so the request itself runs on io. The
        // later subscribeOn(mainThread) only decides where doOnSubscribe runs, which keeps
        // dialog.show on the UI thread.
        mModel.get_jianlis(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<TotalJianLiData>>(mErrorHandler) {

                    @Override
                    public void onNext(CommonData<TotalJianLiData> commonData) {
                        List<JianLiData> jianLiData = commonData.data.getData();
                        // On success, a null or empty list leaves the View's JianLiData unchanged.
                        // Only onError forces a blank one.
                        if (jianLiData != null && jianLiData.size() > 0) {
                            mRootView.load_jianli(jianLiData.get(0));
                        }

                        if (!commonData.status) {
                            mRootView.showMessage(commonData.msg);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super skips the RxErrorHandler's
                        // default handling, and the View gets an empty JianLiData instead.
                        mRootView.load_jianli(new JianLiData());
                    }
                });

    }

    /**
     * 保存成绩
     *
     * @param map
     */
    public void save_chengji(Map<String, Object> map) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        // This writes into the caller's own map, so a map the caller reuses keeps this method key.
        map.put("method", "user.addachievement");

        // doFinally dismisses the dialog after success, error or disposal alike.
        mModel.save_chengji(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {

                    @Override
                    public void onNext(CommonData commonData) {
                        // The status is reported first. The server's msg is then toasted whether
                        // the save succeeded or not, as long as it is non-empty.
                        mRootView.save_result(commonData.status);
                        if (!TextUtils.isEmpty(commonData.msg)) {
                            ToastUtils.showShort(commonData.msg);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // On failure the View is told false, and the throwable's message is
                        // toasted.
                        mRootView.save_result(false);
                        ToastUtils.showShort(t.getMessage());
                    }
                });

    }

    /**
     * Builds the parameter map from position. Position 1 sends only the method. Position 2 sends
     * area_id, school_id, is_type, test_type and batch. Position 4 sends area_id as province_id.
     * Positions 10 and 15 share one shape, in which school_id travels as type_kao and test_type as
     * type. Any other position leaves the map empty but still sends the request.
     */
    public void get_code(int position, String area_id, String school_id, String test_type, int is_type, String batch) {
        Map<String, Object> map = new HashMap<>();
        String method = "";
        switch (position) {
            case 1:
                method = "school.shengfen";

                map.put("method", method);
                break;
            case 2:
                method = "school.ys_type";
                map.put("area_id", area_id);
                // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                // fixed school_id.
                if (!TextUtils.isEmpty(school_id)) {
                    map.put("school_id", school_id);
                } else {
                    map.put("school_id", "5583");
                }

                map.put("is_type", is_type);
                map.put("test_type", test_type);
                map.put("batch", batch);
                map.put("method", method);
                break;
            case 4:
                method = "school.new_major";
                map.put("method", method);
                map.put("province_id", area_id);//省份id
                break;
            case 10:
            case 15:
                method = "user.is_batch";
                map.put("method", method);
                map.put("province_id", area_id);//省份id
                map.put("type_kao", school_id);
                map.put("type", test_type);
                map.put("is_type", is_type);
                break;
        }


        // Unlike the other requests, this one shows no loading dialog.
        mModel.get_code(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<CommonListData<CodeData>>(mErrorHandler) {

                    @Override
                    public void onNext(CommonListData<CodeData> commonData) {
                        // position is captured from the call, so each reply is reported under the
                        // position that requested it, even when several lookups overlap.
                        mRootView.load_code(position , commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the View still gets the same position, paired with an empty
                        // list rather than nothing.
                        mRootView.load_code(position , new ArrayList<>());
                    }
                });

    }

    /**
     * Shorthand that passes is_type 0 and an empty batch. For example, get_code(4, "7", null,
     * null) sends method school.new_major with province_id "7", and the null arguments are
     * ignored.
     */
    public void get_code(int position, String area_id, String school_id, String test_type) {
        get_code(position, area_id, school_id, test_type, 0, "");
    }

    /**
     * 获取省
     */
    public void get_sheng() {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");

        Map<String, Object> map = new HashMap<>();
        map.put("method", "school.provincelist");


        mModel.get_sheng(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonListData<ProvinceData>>(mErrorHandler) {

                    @Override
                    public void onNext(CommonListData<ProvinceData> commonData) {
                        // The province list goes to the View unchanged. onError below substitutes
                        // an empty list.
                        mRootView.get_provinces(commonData.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.get_provinces(new ArrayList<>());
                    }
                });
    }

    /**
     * 删除校考成绩
     */
    public void del_xiaokao(String ids) {
        // ids is passed through as one string, so its format is set by the caller. The outcome
        // reaches the View only as a boolean, and no message is shown.
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("method", "user.delXiaokaoAchievement");
        mModel.del_xiaokao(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData data) {
                        mRootView.del_result(data.status);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.del_result(false);
                    }
                });

    }

}
