/*
 * Uploads up to six education images chosen in the view, one at a time, then saves the returned
 * image ids in a single request. uploadImages puts each non-empty path from the view into paths as
 * a one-entry map keyed by its field name. uploadImage sends the head of that list, stores the
 * returned id under the same key in images, removes the head, and continues until paths is empty.
 * editGraduade then sends all the ids. The view closes itself when no image was chosen or when the
 * save succeeds.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.EditEducationImageContract;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class EditEducationImagePresenter extends BasePresenter<EditEducationImageContract.Model, EditEducationImageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Each entry maps one field name to an uploaded image id; uploadImage fills it and
     * editGraduade reads it.
     */
    private List<Map<String, String>> images = new ArrayList<>();
    /**
     * Each entry maps one field name to a local path still waiting for upload; the head is removed
     * after each successful upload.
     */
    private List<Map<String, String>> paths = new ArrayList<>();

    @Inject
    public EditEducationImagePresenter(EditEducationImageContract.Model model, EditEducationImageContract.View rootView) {
        super(model, rootView);
    }

    public void uploadImages() {
        // Cleared first so that a repeated call starts only from the view's current paths.
        // Example: if only images 2 and 5 are set, paths becomes [{primary: p2}, {art_total: p5}].
        paths.clear();
        if (!TextUtils.isEmpty(mRootView.getImagePath1())) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("nine_years", mRootView.getImagePath1());
            paths.add(map);
        }
        if (!TextUtils.isEmpty(mRootView.getImagePath2())) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("primary", mRootView.getImagePath2());
            paths.add(map);
        }
        if (!TextUtils.isEmpty(mRootView.getImagePath3())) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("middle", mRootView.getImagePath3());
            paths.add(map);
        }
        if (!TextUtils.isEmpty(mRootView.getImagePath4())) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("high_total", mRootView.getImagePath4());
            paths.add(map);
        }
        if (!TextUtils.isEmpty(mRootView.getImagePath5())) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("art_total", mRootView.getImagePath5());
            paths.add(map);
        }
        if (!TextUtils.isEmpty(mRootView.getImagePath6())) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("high", mRootView.getImagePath6());
            paths.add(map);
        }

        // With nothing to upload, no request is made and the view closes.
        if (paths.size() == 0) {
            mRootView.killMyself();
        } else {
            uploadImage(0);
        }
    }

    /**
     * Returns the first key from the map's iterator, or an empty string for an empty map. The maps
     * here hold one entry each, so that key is their only one.
     */
    private String getMapKey(Map<String, String> map) {
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            return iterator.next();
        }

        return "";
    }

    /**
     * Every call shown passes 0, so the key and the value both come from the head of paths. The
     * dialog uses the activity that AppManager reports as current.
     */
    public void uploadImage(int index) {
        String key = getMapKey(paths.get(0));
        String value = paths.get(index).get(key);
        // Only an entry with a non-empty key is uploaded; otherwise nothing is sent and the chain
        // stops.
        if (!TextUtils.isEmpty(key)) {
            QMUITipDialog dialog = RxUtil.showLoading(mAppManager.getCurrentActivity(), "请稍后···");
            dialog.show();
            mModel.uploadImage(value)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        dialog.dismiss();
                    })
                    .subscribe(new ErrorHandleSubscriber<CommonData<UploadImageModel>>(mErrorHandler) {
                        @Override
                        public void onNext(CommonData<UploadImageModel> commonData) {
                            // Example with two paths: the first success stores its id, removes the
                            // head and uploads the next one. The second success leaves paths empty
                            // and calls editGraduade.
                            Map<String, String> map = new HashMap<>();
                            map.put(key, commonData.data.getImage_id());
                            images.add(map);
                            paths.remove(index);
                            if (paths.size() > 0) {
                                uploadImage(0);
                            } else {
                                editGraduade();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // On error the chain stops: the failed entry stays in paths and
                            // editGraduade is not called, while the error handler reports the
                            // failure.
                            super.onError(t);
                        }
                    });
        }
    }


    //毕业图片保存
    public void editGraduade() {
        // Each stored one-entry map becomes a top-level parameter. Example: images [{primary: 11},
        // {art_total: 12}] yields method, primary=11 and art_total=12. A field that appears more
        // than once keeps its last id.
        Map<String, Object> params = new HashMap<>();
        params.put("method", "resume.addresumeimg");
        for (int i = 0; i < images.size(); i++) {
            Map<String, String> map = images.get(i);
            String key = getMapKey(map);
            params.put(key, map.get(key));
        }
        // An id of 0 is treated as absent, so no id is sent.
        if (mRootView.getId() != 0) {
            params.put("id", mRootView.getId());
        }

        QMUITipDialog dialog = RxUtil.showLoading(mAppManager.getCurrentActivity(), "请稍后···");
        dialog.show();
        mModel.editEducationImage(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dialog.dismiss();
                })
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        // The server message is shown in every case; the view closes only when
                        // status is true.
                        mRootView.showMessage(commonData.msg);
                        if (commonData.status) {
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
