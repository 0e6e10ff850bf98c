/*
 * Edits one language entry of a resume: a language name, a grade and a certificate image. start
 * passes the resume id and an optional serializable Language entry. initData fills the fields and
 * image from that entry when one is present. Tapping the image opens a one-image Matisse picker
 * whose result becomes mFilePath. Save asks the presenter to submit, and the presenter reads
 * everything back through the getters.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerEditLanguageComponent;
import me.work.pay.congmingpay.mvp.contract.EditLanguageContract;
import me.work.pay.congmingpay.mvp.model.entity.UserResumeData;
import me.work.pay.congmingpay.mvp.presenter.EditLanguagePresenter;

public class EditLanguageActivity extends BaseActivity<EditLanguagePresenter> implements EditLanguageContract.View {

    @BindView(R.id.ivImage1)
    ImageView ivImage1;
    @BindView(R.id.etSelect1)
    EditText etSelect1;
    @BindView(R.id.etSelect2)
    EditText etSelect2;

    /**
     * Id of the owning resume, read from the "id" extra; 0 when absent.
     */
    private int mResumeId;
    /**
     * Entry being edited, or null when the screen was opened to add a new one.
     */
    private UserResumeData.Language mLanguageData;

    private static final int IMAGE_ONE = 1000;
    /**
     * Local path of a newly picked image; null until a pick succeeds, and never filled from
     * mLanguageData's existing image.
     */
    private String mFilePath;

    /**
     * languageData may be null; putExtra stores it as a Serializable, and initData reads it back
     * with the same "data" key.
     */
    public static void start(Context context, int resumeId, UserResumeData.Language languageData){
        Intent intent = new Intent(context, EditLanguageActivity.class);
        intent.putExtra("id", resumeId);
        intent.putExtra("data", languageData);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditLanguageComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_language;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back view is wired here by hand rather than through the @OnClick list.
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        mResumeId = getIntent().getIntExtra("id", 0);
        // The cast matches the type start put under "data"; a missing extra yields null.
        mLanguageData = (UserResumeData.Language) getIntent().getSerializableExtra("data");
        if (mLanguageData != null){
            etSelect1.setText(mLanguageData.getName());
            etSelect2.setText(mLanguageData.getGrade());
            // Shows the stored image URL only; it does not set mFilePath.
            Glide.with(EditLanguageActivity.this).load(mLanguageData.getImage()).into(ivImage1);
        }
    }

    @OnClick({R.id.ivImage1, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSave:
                // Starts the save; the input is pulled back through the getters.
                mPresenter.editLangeuage();
                break;
            case R.id.ivImage1:
                // One image at most, camera capture allowed; IMAGE_ONE lets onActivityResult
                // recognise the reply.
                Matisse.from(EditLanguageActivity.this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .capture(true)
                        .forResult(IMAGE_ONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves mFilePath and the shown image unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_ONE){
                List<String> strings = Matisse.obtainSelectPathResult(data);
                mFilePath = strings.get(0);
                Glide.with(EditLanguageActivity.this).load(mFilePath).into(ivImage1);
            }
        }
    }


    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows the text as a short toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getResumeId() {
        return mResumeId;
    }

    /**
     * Id of the edited entry. It falls back to 0 when no entry was passed, which separates a new
     * entry from an existing one.
     */
    @Override
    public int getId() {
        return mLanguageData != null ? mLanguageData.getId() : 0;
    }

    /**
     * Reads the live field text, so edits made after initData are included.
     */
    @Override
    public String getLangeuage() {
        return etSelect1.getText().toString();
    }

    @Override
    public String getRank() {
        return etSelect2.getText().toString();
    }

    @Override
    public String getFilePath() {
        return mFilePath;
    }
}
