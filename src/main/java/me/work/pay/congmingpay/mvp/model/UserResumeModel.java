/*
 * Backs the user resume screen with calls to the CommonApi Retrofit service taken from the
 * repository manager. user_resume fetches the resume and uploadImage posts a local image as a
 * multipart form. The award and text methods each build a fresh parameter map whose method entry
 * names the action, and send it through the shared total_model_no_data_api call. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.UserResumeContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.UserResumeData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class UserResumeModel extends BaseModel implements UserResumeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserResumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonData<UserResumeData>> user_resume() {
        // The action name is fixed here rather than passed by the caller, so this request sends no
        // other parameters.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).get_user_resume("resume.resume");
    }

    @Override
    public Observable<CommonData<UploadImageModel>> uploadImage(String path) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File avatar = new File(path);
        // This builds the same form as UserDetailModel: the file under upfile with its base name
        // and an image type, plus method=images.upload.
        builder.addFormDataPart("upfile", avatar.getName(), RequestBody.create(MediaType.parse("image/*"), avatar))
                .addFormDataPart("method", "images.upload");
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class).upload_image(builder.build())).flatMap(observable -> observable);
    }

    @Override
    public Observable<CommonData> uploadAward(int resume_id, String imageid) {
        // A new HashMap is built on each call, so no parameters carry over between requests.
        // resume_id goes under resumeid and imageid under img_url.
        Map<String, Object> map = new HashMap<>();
        map.put("method", "resume.reward");
        map.put("resumeid", resume_id);
        map.put("img_url", imageid);
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(map)).flatMap(observable -> observable);
    }

    @Override
    public Observable<CommonData> deleteAward(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("method", "resume.delreward");
        // Only the award id is sent, not a resume id.
        map.put("id", id);
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(map)).flatMap(observable -> observable);
    }

    @Override
    public Observable<CommonData> uploadWord(int resume_id, String words) {
        Map<String, Object> map = new HashMap<>();
        map.put("method", "resume.addresume");
        // Here resume_id is sent under the key id and words under work, unlike uploadAward, which
        // uses the resumeid key.
        map.put("id", resume_id);
        map.put("work", words);
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class).total_model_no_data_api(map)).flatMap(observable -> observable);
    }
}
