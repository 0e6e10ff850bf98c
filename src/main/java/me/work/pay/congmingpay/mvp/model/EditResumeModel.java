/*
 * Builds three network calls for editing a resume: an image upload posted as a multipart form, a
 * save request sent from a caller-built map, and a lookup of type entries for a filter value. Each
 * call gets the CommonApi Retrofit service from the repository manager and returns that service's
 * Observable through an identity flatMap, so nothing is sent before subscription. Gson and
 * Application are injected into fields and released in onDestroy.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.EditResumeContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class EditResumeModel extends BaseModel implements EditResumeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditResumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are nulled; later reads see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<UploadImageModel>> uploadImage(String path) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        builder.addFormDataPart("upfile", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("method", "images.upload");
        // The identity flatMap subscribes to the upload Observable and passes its responses
        // through unchanged.
        return Observable.just(((CommonApi<?>) mRepositoryManager.obtainRetrofitService(CommonApi.class)).upload_image(builder.build()))
                .flatMap(new Function<Observable<CommonData<UploadImageModel>>, Observable<CommonData<UploadImageModel>>>() {
                    @Override
                    public Observable<CommonData<UploadImageModel>> apply(Observable<CommonData<UploadImageModel>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<CommonData> editResume(Map<String, Object> params) {
        // params is forwarded untouched, so the caller's map must contain every key the request
        // needs.
        return Observable.just(((CommonApi<?>) mRepositoryManager.obtainRetrofitService(CommonApi.class)).total_model_no_data_api(params))
                .flatMap(new Function<Observable<CommonData>, Observable<CommonData>>() {
                    @Override
                    public Observable<CommonData> apply(Observable<CommonData> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<CommonListData<EditResumeTypeModel>> filterData(int filterType) {
        // The first argument is always the string school.sign_up, and only filterType changes.
        // Every lookup from this model therefore sends that same value.
        return Observable.just(((CommonApi<?>) mRepositoryManager.obtainRetrofitService(CommonApi.class)).get_resume_type("school.sign_up", filterType))
                .flatMap(new Function<Observable<CommonListData<EditResumeTypeModel>>, Observable<CommonListData<EditResumeTypeModel>>>() {
                    @Override
                    public Observable<CommonListData<EditResumeTypeModel>> apply(Observable<CommonListData<EditResumeTypeModel>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }
}
