/*
 * Activity-scoped model that uploads an image file and sends a graduation edit through CommonApi's
 * shared no-data endpoint. uploadImage turns a file path into a multipart form, and editGraduade
 * forwards a parameter map unchanged. Both wrap the Retrofit Observable in
 * Observable.just(...).flatMap, so subscribers see the inner request's emissions and errors
 * directly.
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

import me.work.pay.congmingpay.mvp.contract.EditGraduadeContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class EditGraduadeModel extends BaseModel implements EditGraduadeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditGraduadeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected Gson and Application after the base cleanup; neither request method
     * reads them.
     */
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
        // upload_image runs as soon as this method is called; flatMap subscribes to the Observable
        // it returns only when the caller subscribes.
        return Observable.just(
                mRepositoryManager.obtainRetrofitService(CommonApi.class)
                        .upload_image(builder.build()))
                .flatMap(observable -> observable);
    }

    /**
     * The caller's map is sent to total_model_no_data_api without additions, so it must hold every
     * parameter the request needs.
     */
    @Override
    public Observable<CommonData> editGraduade(Map<String, Object> map) {

        return Observable.just(
                mRepositoryManager.obtainRetrofitService(CommonApi.class)
                        .total_model_no_data_api(map))
                .flatMap(observable -> observable);
    }
}
