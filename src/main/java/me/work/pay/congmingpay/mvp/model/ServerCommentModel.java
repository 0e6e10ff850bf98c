/*
 * Sends two kinds of request for a service order comment: an image upload and the comment itself.
 * Each method takes a fresh CommonApi Retrofit service from the repository manager and returns an
 * RxJava Observable for the caller to subscribe to. Gson and Application are filled by field
 * injection after the constructor runs, and onDestroy clears them; the shown request methods do
 * not read either one.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.ServerCommentContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ServerCommentModel extends BaseModel implements ServerCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServerCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, and then both injected references are dropped so the model no
     * longer holds the Application once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<CommonData<UploadImageModel>> uploadImage(String avatarPath) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(avatarPath);
        // The file name sent to the server is only the last path segment; for /sdcard/a/p.jpg it
        // is p.jpg.
        builder.addFormDataPart("upfile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        builder.addFormDataPart("method", "images.upload");
        // Observable.just wraps the service's Observable and flatMap unwraps it again, so
        // subscribers receive exactly what upload_image emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .upload_image(builder.build())).flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<CommonData> addServerOrderComment(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .addServerOrderComment(params);
    }

}
