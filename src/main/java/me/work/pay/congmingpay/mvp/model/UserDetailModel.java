/*
 * Sends the user detail screen's requests through the CommonApi Retrofit service from the
 * repository manager. uploadImage builds a multipart form from a local file path, and editinfo
 * forwards a parameter map unchanged.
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

import me.work.pay.congmingpay.mvp.contract.UserDetailContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class UserDetailModel extends BaseModel implements UserDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<NormalUserBean>> get_user(Map<String, Object> map) {
        return null;
    }

    @Override
    public Observable<CommonData<UploadImageModel>> uploadImage(String path) {
        // The FORM type sets the multipart subtype to form-data, so each part carries a named form
        // field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File avatar = new File(path);
        // The file goes in the upfile part under its base name, so /sdcard/a.jpg is sent as a.jpg,
        // with a generic image type. A plain method=images.upload part travels in the same body.
        // OkHttp reads the file only when the request body is written.
        builder.addFormDataPart("upfile", avatar.getName(), RequestBody.create(MediaType.parse("image/*"), avatar))
                .addFormDataPart("method", "images.upload");
        // Wrapping the service Observable in just and flattening it gives the same emissions as
        // returning it directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class).upload_image(builder.build())).flatMap(observable -> observable);
    }


    @Override
    public Observable<CommonData> editinfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).editinfo(map);
    }
}
