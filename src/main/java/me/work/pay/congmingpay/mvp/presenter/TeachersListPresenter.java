/*
 * Loads the teacher list and the province list for the teachers screen. Each public method builds
 * a parameter map whose method entry names the server call, sends it through the model, and hands
 * the result to a view callback on the main thread. Both chains are bound to the view lifecycle.
 * Both answer a transport error with an empty list instead of calling the shared error handler, so
 * a failed request reaches the view only as an empty list.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.TeachersListContract;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProvinceData;
import me.work.pay.congmingpay.mvp.model.entity.TotalTeacherData;

@ActivityScope
public class TeachersListPresenter extends BasePresenter<TeachersListContract.Model, TeachersListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TeachersListPresenter(TeachersListContract.Model model, TeachersListContract.View rootView) {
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
     * An id of -1 means no category filter, and then type and id are left out of the map; search,
     * page and province are always sent. For example, id 5 with type "x" sends search, page,
     * province, type, id and method, while id -1 sends only search, page, province and method.
     */
    public void load_teacher_list(String search, int page, String type, int id, boolean is_liuxue, String province) {
        // The dialog is shown when the request is subscribed, through doOnSubscribe. doFinally
        // closes it on success, on error or on disposal.
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        map.put("search", search);
        map.put("page", page);
        map.put("province", province);
        if (id != -1) {
            map.put("type", type);
            map.put("id", id);
        }
        String method = "teacher.teacherlist";
        // is_liuxue changes only the server method, from teacher.teacherlist to
        // teacher.serverlist; every other parameter stays the same.
        if (is_liuxue) {
            method = "teacher.serverlist";
        }
        map.put("method", method);
        mModel.load_teacher_list(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    dialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonData<TotalTeacherData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<TotalTeacherData> data) {
                        // The list reaches the view before status is checked, so a refused reply
                        // still updates the view and then shows msg. This line reads
                        // data.data.teacher_info without a check, so it relies on the reply
                        // carrying a data object.
                        mRootView.load_teacher_list(data.data.teacher_info);
                        if (!data.status) {
                            mRootView.showMessage(data.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super is not called here, so the shared RxErrorHandler reports nothing
                        // for this request.
                        mRootView.load_teacher_list(new ArrayList<>());
                    }
                });
    }

    /**
     * Unlike load_teacher_list, this request shows no loading dialog.
     */
    public void get_province() {
        Map<String, Object> map = new HashMap<>();
        map.put("method", "teacher.serverprovince");
        mModel.get_province(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonListData<ProvinceData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonListData<ProvinceData> data) {
                        // As with the teacher list, the data goes to the view first, and msg is
                        // shown afterwards only when status is false.
                        mRootView.get_province(data.data);
                        if (!data.status) {
                            mRootView.showMessage(data.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed province request sends the view an empty province list.
                        mRootView.get_province(new ArrayList<>());
                    }
                });
    }

}
