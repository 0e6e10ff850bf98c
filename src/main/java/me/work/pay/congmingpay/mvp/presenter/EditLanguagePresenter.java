/*
 * Checks a foreign-language entry from the view and saves it, uploading the certificate image
 * first when a file was chosen. editLangeuage tests type, then grade, then path, and shows the
 * message of the first check that fails. uploadImage either uploads the file and passes the
 * returned image id to edit, or calls edit with an empty id when there is no file. edit sends
 * resume id, record id, language, rank and image id, shows the server message and closes the
 * screen on success.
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.EditLanguageContract;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;

@ActivityScope
public class EditLanguagePresenter extends BasePresenter<EditLanguageContract.Model, EditLanguageContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EditLanguagePresenter(EditLanguageContract.Model model, EditLanguageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The certificate is required only when the view's id is 0. For example, a type and grade with
     * an empty path and id 5 go on to uploadImage, while the same input with id 0 shows the
     * certificate message instead.
     */
    public void editLangeuage() {
        String type = mRootView.getLangeuage();
        String grade = mRootView.getRank();
        String path = mRootView.getFilePath();

        if (TextUtils.isEmpty(type)) {
            mRootView.showMessage("请输入外语类型");
        } else if (TextUtils.isEmpty(grade)) {
            mRootView.showMessage("请输入外语等级");
        } else if (TextUtils.isEmpty(path) && mRootView.getId() == 0) {
            mRootView.showMessage("请选择语言等级证书");
        } else{
            uploadImage();
        }
    }

    private void uploadImage() {
        // Reads the file path from the view again; when it is empty, edit gets an empty image id
        // and no upload request is made.
        if (TextUtils.isEmpty(mRootView.getFilePath())) {
            edit("");
        } else{
            QMUITipDialog tipDialog = RxUtil.showLoading(mAppManager.getCurrentActivity(), "请稍后···");
            tipDialog.show();
            mModel.uploadImage(mRootView.getFilePath())
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(tipDialog::dismiss)
                    .subscribe(new ErrorHandleSubscriber<CommonData<UploadImageModel>>(mErrorHandler) {
                        @Override
                        public void onNext(CommonData<UploadImageModel> commonData) {
                            // The upload's image id is what gets passed on as the image value.
                            edit(commonData.data.getImage_id());
                        }

                        // On upload failure the error goes to the handler and edit is never
                        // called, so nothing is saved.
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    /**
     * Language and rank are read from the view again here, so the request carries whatever the
     * view holds when the save starts.
     */
    private void edit(String imageId) {
        QMUITipDialog tipDialog = RxUtil.showLoading(mAppManager.getCurrentActivity(), "请稍后···");
        tipDialog.show();
        mModel.editLangeuage(
                mRootView.getResumeId(),
                mRootView.getId(),
                mRootView.getLangeuage(),
                mRootView.getRank(),
                imageId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(tipDialog::dismiss)
                .subscribe(new ErrorHandleSubscriber<CommonData>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData commonData) {
                        mRootView.showMessage(commonData.msg);
                        // The message is shown for either status; the screen closes only when
                        // status is true.
                        if (commonData.status) {
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
