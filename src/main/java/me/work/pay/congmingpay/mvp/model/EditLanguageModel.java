/*
 * Builds the network calls for editing a language entry: an image upload sent as a multipart form,
 * and a save request sent as a key/value map. Both get the CommonApi Retrofit service from the
 * repository manager kept by BaseModel and return that service's Observable, so nothing is sent
 * until a caller subscribes. The injected Gson and Application are released in onDestroy.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.EditLanguageContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class EditLanguageModel extends BaseModel implements EditLanguageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditLanguageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected fields are cleared; any later read of mGson
        // or mApplication gets null.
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
        // flatMap with an identity function subscribes to the service Observable and re-emits its
        // responses unchanged.
        return Observable.just(((CommonApi<?>) mRepositoryManager.obtainRetrofitService(CommonApi.class)).upload_image(builder.build()))
                .flatMap(new Function<Observable<CommonData<UploadImageModel>>, Observable<CommonData<UploadImageModel>>>() {
                    @Override
                    public Observable<CommonData<UploadImageModel>> apply(Observable<CommonData<UploadImageModel>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<CommonData> editLangeuage(int resumeId, int id, String name, String grade, String imgId) {
        Map<String, Object> dataMap = new HashMap<>();
        // id is sent only when it is non-zero. For example, id 0 leaves the key out, while id 7
        // adds id=7 beside resumeid, method, name and grade.
        if (id != 0) dataMap.put("id", id);
        dataMap.put("resumeid", resumeId);
        dataMap.put("method", "resume.addlanguage");
        dataMap.put("name", name);
        dataMap.put("grade", grade);
        // TextUtils.isEmpty is true for both null and "", so the image key is added only for a
        // non-empty imgId.
        if (!TextUtils.isEmpty(imgId)) dataMap.put("image", imgId);

        return Observable.just(((CommonApi<?>) mRepositoryManager
                .obtainRetrofitService(CommonApi.class)).total_model_no_data_api(dataMap))
                .flatMap(new Function<Observable<CommonData>, Observable<CommonData>>() {
                    @Override
                    public Observable<CommonData> apply(Observable<CommonData> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }
}
