/*
 * Activity-scoped model that uploads a local image file and submits an edit through CommonApi's
 * shared no-data endpoint. uploadImage builds a multipart form from a file path, while
 * editEducationImage forwards a parameter map as given. Both wrap the Retrofit Observable in
 * Observable.just(...).flatMap, so subscribers receive the inner request's own emissions and
 * errors.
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

import me.work.pay.congmingpay.mvp.contract.EditEducationImageContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class EditEducationImageModel extends BaseModel implements EditEducationImageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditEducationImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<UploadImageModel>> uploadImage(String imagePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        File avatarFile = new File(imagePath);
        builder.addFormDataPart("upfile", avatarFile.getName(),
                RequestBody.create(MediaType.parse("image/*"), avatarFile));
        builder.addFormDataPart("method", "images.upload");
        // The service method is called as soon as uploadImage runs. just emits the Observable it
        // returns once, and flatMap subscribes to it, so the upload happens when the result is
        // subscribed.
        return Observable.just(
                mRepositoryManager.obtainRetrofitService(CommonApi.class)
                        .upload_image(builder.build()))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<CommonData> editEducationImage(Map<String, Object> map) {

        return Observable.just(
                mRepositoryManager.obtainRetrofitService(CommonApi.class)
                        .total_model_no_data_api(map))
                .flatMap(observable -> observable);
    }
}
