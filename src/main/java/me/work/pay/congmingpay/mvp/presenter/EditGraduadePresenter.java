/*
 * Uploads up to three graduation images one at a time, then sends their returned image ids
 * together in one "resume.addresumeuniversity" request. uploadImages queues each non-empty path
 * from the view in paths as a single-entry map keyed by its form field. uploadImage sends the head
 * of that queue, records the returned id under the same key in images, removes the head, and calls
 * itself until the queue is empty. editGraduade then merges images into one request map. Each
 * request shows a loading dialog that closes when the request ends.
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
import me.work.pay.congmingpay.mvp.contract.EditGraduadeContract;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class EditGraduadePresenter extends BasePresenter<EditGraduadeContract.Model, EditGraduadeContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EditGraduadePresenter(EditGraduadeContract.Model model, EditGraduadeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Single-entry maps from form field to the image id the server returned; uploadImage adds to
     * it and editGraduade reads every entry.
     */
    private List<Map<String ,String>> images = new ArrayList<>();
    /**
     * Queue of pending uploads, each a single-entry map from form field to local file path;
     * uploadImages rebuilds it and uploadImage takes entries from the front.
     */
    private List<Map<String ,String>> paths = new ArrayList<>();

    /**
     * Fields are queued in a fixed order: university, university_degree, university_total. With
     * only the second and third paths set, the queue is [university_degree, university_total] and
     * the uploads run in that order.
     */
    public void uploadImages() {
        // Cleared first so entries left from an earlier call are not uploaded again.
        paths.clear();

        if (!TextUtils.isEmpty(mRootView.getImagePath1())) {
            Map<String ,String> map = new HashMap<>();
            map.put("university", mRootView.getImagePath1());
            paths.add(map);
        }
        if (!TextUtils.isEmpty(mRootView.getImagePath2())) {
            Map<String ,String> map = new HashMap<>();
            map.put("university_degree", mRootView.getImagePath2());
            paths.add(map);
        }
        if (!TextUtils.isEmpty(mRootView.getImagePath3())) {
            Map<String ,String> map = new HashMap<>();
            map.put("university_total", mRootView.getImagePath3());
            paths.add(map);
        }

        // With no image chosen there is nothing to send, so the screen closes without any request.
        if (paths.size() == 0) {
            mRootView.killMyself();
        } else {
            uploadImage(0);
        }
    }

    /**
     * Returns the first key the map yields, which for the single-entry maps used here is its only
     * key, or an empty string for an empty map.
     */
    private String getMapKey(Map<String ,String> map) {
        for (String key : map.keySet()) {
            return key;
        }
        return "";
    }

    /**
     * Expects paths to be non-empty; every call in this class passes index 0, so key and path both
     * come from the head entry.
     */
    public void uploadImage(final int index) {
        final String key = getMapKey(paths.get(0));
        String path = paths.get(index).get(key);

        // An empty key ends the chain here with no dialog and no request.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        QMUITipDialog tipDialog = RxUtil.showLoading(mAppManager.getCurrentActivity(), "请稍后···");
        tipDialog.show();
        mModel.uploadImage(path)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(tipDialog::dismiss)
                .subscribe(new ErrorHandleSubscriber<CommonData<UploadImageModel>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<UploadImageModel> commonData) {
                        // The id is stored under the same field name as its path, so editGraduade
                        // sends it as that field.
                        Map<String ,String> map = new HashMap<>();
                        map.put(key, commonData.data.getImage_id());
                        images.add(map);
                        // Removing the finished entry before the size check lets the next call
                        // pick up the following path; after the last upload the queue is empty and
                        // the combined request is sent.
                        paths.remove(index);

                        if (paths.size() > 0) {
                            uploadImage(0);
                        } else {
                            editGraduade();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the error goes to the injected handler and the chain stops,
                        // with the failed entry still at the head of paths.
                        super.onError(t);
                    }
                });
    }


    /**
     * Each entry of images becomes one request field beside method; for example [{university: 12},
     * {university_total: 15}] gives university=12 and university_total=15, and a repeated key
     * keeps the later value.
     */
    public void editGraduade() {
        Map<String ,Object> map = new HashMap<>();
        map.put("method", "resume.addresumeuniversity");

        for (int i = 0; i < images.size(); i++) {
            Map<String ,String> smap = images.get(i);
            String skey = getMapKey(smap);
            map.put(skey, smap.get(skey));
        }

        if (mRootView.getId() != 0) {
            map.put("id", mRootView.getId());
        }

        QMUITipDialog tipDialog = RxUtil.showLoading(mAppManager.getCurrentActivity(), "请稍后···");
        tipDialog.show();
        mModel.editGraduade(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(tipDialog::dismiss)
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler){
                    @Override
                    public void onNext(CommonData commonData) {
                        mRootView.showMessage(commonData.msg);
                        // The server message is shown for either status; the screen closes only
                        // when status is true, so on failure the user stays on the form.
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

    /**
     * Clears the injected references after the base teardown so the presenter keeps none of them
     * once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
