/*
 * Builds and saves a resume from the view's fields, uploading the avatar first when one was
 * picked, and loads option lists for the form. editResume and uploadImage call each other: with an
 * avatar path and no stored upload result, editResume uploads, and the upload stores the returned
 * URL in imageId and calls editResume again. On that second pass the request is built. Only
 * non-empty text fields go into the map, sex is always sent, and id is sent only when it is
 * non-zero. getTypeData fetches options for a type code and hands them to the view under that same
 * code.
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.EditResumeContract;
import me.work.pay.congmingpay.mvp.model.EditResumeTypeModel;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;

@ActivityScope
public class EditResumePresenter extends BasePresenter<EditResumeContract.Model, EditResumeContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Holds the URL returned by the avatar upload (getUrl) and is sent as img. Nothing in this
     * class resets it, so later saves from the same presenter reuse it instead of uploading again.
     */
    private String imageId;

    @Inject
    public EditResumePresenter(EditResumeContract.Model model, EditResumeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uploads the file at the view's avatar path and, on success, goes straight on to editResume;
     * on failure the error handler reports it and no save is made.
     */
    public void uploadImage() {
        QMUITipDialog tipDialog =
                RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        tipDialog.show();
        mModel.uploadImage(mRootView.getAvatarPath())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(tipDialog::dismiss)
                .subscribe(new ErrorHandleSubscriber<CommonData<UploadImageModel >>(mErrorHandler){
                    @Override
                    public void onNext(CommonData<UploadImageModel> commonData) {
                        // Setting imageId before calling editResume is what keeps editResume from
                        // starting another upload.
                        imageId = commonData.data.getUrl();
                        editResume();
                    }
                });
    }

    /**
     * For example, with an avatar path set and imageId null the first call only uploads, and the
     * second pass sends img. With no avatar path the request is sent at once without img.
     */
    public void editResume() {
        if (!TextUtils.isEmpty(mRootView.getAvatarPath())
                && TextUtils.isEmpty(imageId)) {
            uploadImage();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("method","resume.addresume");
            if (mRootView.getId() != 0) {
                map.put("id", mRootView.getId());
            }
            if (!TextUtils.isEmpty(imageId)) {
                map.put("img", imageId);
            }
            if (!TextUtils.isEmpty(mRootView.getName())) {
                map.put("realname", mRootView.getName());
            }
            // sex is the only field added without an emptiness check.
            map.put("sex", mRootView.getSex());
            if (!TextUtils.isEmpty(mRootView.getBirthday())) {
                // The birthday is sent under the key brirth.
                map.put("brirth", mRootView.getBirthday());
            }
            if (!TextUtils.isEmpty(mRootView.getNation())) {
                map.put("nation", mRootView.getNation());
            }
            if (!TextUtils.isEmpty(mRootView.getLocation())) {
                map.put("household_register", mRootView.getLocation());
            }
            if (!TextUtils.isEmpty(mRootView.getEducation())) {
                map.put("education", mRootView.getEducation());
            }
            if (!TextUtils.isEmpty(mRootView.getProfession())) {
                map.put("major", mRootView.getProfession());
            }
            if (!TextUtils.isEmpty(mRootView.getDegree())) {
                map.put("academic_degree", mRootView.getDegree());
            }
            if (!TextUtils.isEmpty(mRootView.getSchool())) {
                map.put("graduated_school", mRootView.getSchool());
            }
            if (!TextUtils.isEmpty(mRootView.getSchoolTime())) {
                map.put("graduated_date", mRootView.getSchoolTime());
            }
            if (!TextUtils.isEmpty(mRootView.getEnglish())) {
                map.put("english", mRootView.getEnglish());
            }
            if (!TextUtils.isEmpty(mRootView.getMath())) {
                map.put("math", mRootView.getMath());
            }
            if (!TextUtils.isEmpty(mRootView.getIdcard())) {
                map.put("card_number", mRootView.getIdcard());
            }
            if (!TextUtils.isEmpty(mRootView.getEmail())) {
                map.put("email", mRootView.getEmail());
            }
            if (!TextUtils.isEmpty(mRootView.getFatheWork())) {
                map.put("father_company", mRootView.getFatheWork());
            }
            if (!TextUtils.isEmpty(mRootView.getFatherPosition())) {
                map.put("father_job", mRootView.getFatherPosition());
            }
            if (!TextUtils.isEmpty(mRootView.getMotherWork())) {
                map.put("mother_company", mRootView.getMotherWork());
            }
            if (!TextUtils.isEmpty(mRootView.getMotherPosition())) {
                map.put("mother_job", mRootView.getMotherPosition());
            }
            if (!TextUtils.isEmpty(mRootView.getMoney())) {
                map.put("home_money", mRootView.getMoney());
            }
            if (!TextUtils.isEmpty(mRootView.getAddress())) {
                map.put("teladdress", mRootView.getAddress());
            }
            if (!TextUtils.isEmpty(mRootView.getCode())) {
                map.put("postal_code", mRootView.getCode());
            }
            if (!TextUtils.isEmpty(mRootView.getFamilyAddress())) {
                map.put("homeaddress", mRootView.getFamilyAddress());
            }
            if (!TextUtils.isEmpty(mRootView.getPhone())) {
                map.put("telphone", mRootView.getPhone());
            }

            // The dialog is dismissed in doFinally, so it closes after both success and error; the
            // screen closes only when status is true.
            QMUITipDialog tipDialog =
                    RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
            tipDialog.show();
            mModel.editResume(map)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(tipDialog::dismiss)
                    .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler){
                        @Override
                        public void onNext(CommonData commonData) {
                            mRootView.showMessage(commonData.msg);
                            if (commonData.status) {
                                mRootView.killMyself();
                            }
                        }
                    });
        }
    }

    /**
     * The type code is captured so the result reaches the view with the code it was requested for,
     * letting one view callback fill several option lists.
     */
    public void getTypeData(final int type) {
        QMUITipDialog tipDialog =
                RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        tipDialog.show();

        mModel.filterData(type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(tipDialog::dismiss)
                .subscribe(new ErrorHandleSubscriber<CommonListData<EditResumeTypeModel>>(mErrorHandler){
                    @Override
                    public void onNext(CommonListData<EditResumeTypeModel> commonData) {
                        mRootView.setFilterData(type, commonData.data);
                    }
                });
    }

    /**
     * Clears the injected references after the base teardown so none of them outlive the screen.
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
