/*
 * Activity-scoped model with three CommonApi requests. uploadImage builds a multipart form from a
 * local file path, while save_result and get_is_apply pass the caller's map through unchanged.
 * Each returned Observable sends its request only when subscribed; Gson and Application are
 * field-injected and cleared in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.PartnersContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PartnersModel extends BaseModel implements PartnersContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PartnersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<UploadImageModel>> uploadImage(String file) {


        // FORM type makes the body multipart/form-data, so each part added below becomes a named
        // form field.
        MultipartBody.Builder ImageBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // The path is not checked here; OkHttp reads the file only when the body is written, so a
        // missing file shows up as an error on the returned Observable.
        File ImageFile = new File(file);

        RequestBody avatarBody1 = RequestBody.create(MediaType.parse("image/*"), ImageFile);
        ImageBody.addFormDataPart("upfile", ImageFile.getName(), avatarBody1);

        ImageBody.addFormDataPart("method", "images.upload");

        // upload_image runs at once to create the inner Observable; just plus flatMap then yields
        // exactly that Observable's emissions.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CommonApi.class)
                .upload_image(ImageBody.build())).flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<CommonData> save_result(Map<String, Object> map) {
        // Forwards to total_model_no_data_api; the raw CommonData result has no typed payload.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(map);
    }

    @Override
    public Observable<CommonData<NormalUserBean>> get_is_apply(Map<String, Object> map) {

        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_is_apply(map);
    }
}
