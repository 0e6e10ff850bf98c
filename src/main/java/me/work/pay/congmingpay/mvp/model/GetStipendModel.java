/*
 * Model for the stipend application screen, with two requests through CommonApi. applySchoolTask
 * forwards a map unchanged, while uploadImage turns a local file path into a multipart form and
 * posts it. Both return Observables without subscribing to them. Gson and Application are injected
 * after construction and cleared in onDestroy.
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

import me.work.pay.congmingpay.mvp.contract.GetStipendContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class GetStipendModel extends BaseModel implements GetStipendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GetStipendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData> applySchoolTask(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).applySchoolTask(map);
    }

    /**
     * The file part is named upfile and uses the last path segment as its file name; for example,
     * the path /sdcard/DCIM/a.jpg sends a.jpg. The path is not checked for existence here.
     */
    @Override
    public Observable<CommonData<UploadImageModel>> uploadImage(String path) {
        // 通过建造者模式创建一个MultipartBody.Builder对象
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 通过创建File对象包装本地图片
        File avatorFile = new File(path);//path 图片地址
        // 为表单添加图片参数字段
        multiBuilder.addFormDataPart("upfile", avatorFile.getName(), RequestBody.create(MediaType.parse("image/*"), avatorFile));
        // The server action travels as a plain form field beside the file. The Observable is
        // wrapped with just and then flattened with flatMap, so subscribers receive its items and
        // errors directly.
        multiBuilder.addFormDataPart("method", "images.upload");
        // 将MultipartBody.Builder对象转换为RequestBody对象，用于上传
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .upload_image(multiBuilder.build())).flatMap(baseResponseObservable -> baseResponseObservable);
    }
}
