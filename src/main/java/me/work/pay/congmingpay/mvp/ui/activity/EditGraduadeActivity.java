/*
 * Edits the three graduation pictures of a resume. start passes the resume id and the current
 * picture URLs, and initData shows those URLs. A tap on a picture opens the picker under that
 * slot's request code, and onActivityResult stores the chosen local path and shows it. Saving
 * calls the presenter's uploadImages, which reads the id and the three paths back through the View
 * getters.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerEditGraduadeComponent;
import me.work.pay.congmingpay.mvp.contract.EditGraduadeContract;
import me.work.pay.congmingpay.mvp.presenter.EditGraduadePresenter;

/**
 * 毕业证明: the university certificate, the degree certificate and the transcript. Pictures picked
 * here are kept as local paths; the presenter uploads them and saves their ids to the resume.
 */
public class EditGraduadeActivity extends BaseActivity<EditGraduadePresenter> implements EditGraduadeContract.View {

    @BindView(R.id.ivImage1)
    ImageView ivImage1;
    @BindView(R.id.ivImage2)
    ImageView ivImage2;
    @BindView(R.id.ivImage3)
    ImageView ivImage3;

    /**
     * Each slot has its own request code, so onActivityResult can tell which picture a result
     * belongs to; the three values only need to differ.
     */
    private static final int IMAGE_ONE = 1000;
    private static final int IMAGE_TWO = 1001;
    private static final int IMAGE_THREE = 1002;

    /**
     * Resume id taken from the intent; it is 0 when the caller passed 0 or no extra.
     */
    private int mId;
    /**
     * Local path of a newly picked picture for each slot, null until the user picks one. The URLs
     * from the intent are only displayed and never stored here, so an untouched slot reports null.
     */
    private String mImagePath1;
    private String mImagePath2;
    private String mImagePath3;

    /**
     * @param id   the resume id (0 when there is none yet)
     * @param img1 URL of the university certificate, img2 of the degree, img3 of the transcript
     */
    public static void start(Context context, int id, String img1, String img2, String img3) {
        // These extra keys must match the ones initData reads back.
        Intent intent = new Intent(context, EditGraduadeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("img1", img1);
        intent.putExtra("img2", img2);
        intent.putExtra("img3", img3);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditGraduadeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_graduade;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mId = getIntent().getIntExtra("id", 0);
        String img1 = getIntent().getStringExtra("img1");
        String img2 = getIntent().getStringExtra("img2");
        String img3 = getIntent().getStringExtra("img3");
        // A null or empty URL skips loading and leaves that view as the layout draws it.
        if (!TextUtils.isEmpty(img1)) Glide.with(this).load(img1).into(ivImage1);
        if (!TextUtils.isEmpty(img2)) Glide.with(this).load(img2).into(ivImage2);
        if (!TextUtils.isEmpty(img3)) Glide.with(this).load(img3).into(ivImage3);
    }

    @OnClick({R.id.ivBack, R.id.tvSave, R.id.ivImage1, R.id.ivImage2, R.id.ivImage3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                // Uploading happens only here; picking a picture on its own sends nothing.
                mPresenter.uploadImages();
                break;
            case R.id.ivImage1:
                openPhoto(IMAGE_ONE);
                break;
            case R.id.ivImage2:
                openPhoto(IMAGE_TWO);
                break;
            case R.id.ivImage3:
                openPhoto(IMAGE_THREE);
                break;
        }
    }

    /**
     * maxSelectable(1) caps the result at one path, and capture(true) offers the camera beside the
     * gallery.
     */
    private void openPhoto(int requestCode) {
        Matisse.from(EditGraduadeActivity.this)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .capture(true)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves that slot's earlier path and picture unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<String> strings = Matisse.obtainSelectPathResult(data);
        if (strings == null || strings.isEmpty()) {
            return;
        }
        // Only the first path is used, which matches the one-item limit set in openPhoto.
        String path = strings.get(0);
        // Request codes other than the three above fall through and change nothing.
        if (requestCode == IMAGE_ONE) {
            mImagePath1 = path;
            Glide.with(this).load(path).into(ivImage1);
        } else if (requestCode == IMAGE_TWO) {
            mImagePath2 = path;
            Glide.with(this).load(path).into(ivImage2);
        } else if (requestCode == IMAGE_THREE) {
            mImagePath3 = path;
            Glide.with(this).load(path).into(ivImage3);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Returns the id read in initData, so it holds the intent's value only after initData has run.
     */
    @Override
    public int getId() {
        return mId;
    }

    /**
     * The presenter reads the paths through these getters. For example, after picking only the
     * degree picture, getImagePath1 and getImagePath3 return null and getImagePath2 returns the
     * new local path.
     */
    @Override
    public String getImagePath1() {
        return mImagePath1;
    }

    @Override
    public String getImagePath2() {
        return mImagePath2;
    }

    @Override
    public String getImagePath3() {
        return mImagePath3;
    }
}
