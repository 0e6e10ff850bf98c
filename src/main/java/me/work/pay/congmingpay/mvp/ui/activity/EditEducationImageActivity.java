/*
 * Lets the user view and replace up to six education images for a record identified by an int id.
 * start packs the id and six image URLs into the Intent, and initData loads each non-empty URL
 * into its ImageView with Glide. Tapping an image opens a one-image Matisse picker whose request
 * code names the slot. onActivityResult stores the picked local path in that slot's mImagePath
 * field and shows it. On save the presenter is told to upload and can read the id and paths back
 * through the getters.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.Arrays;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerEditEducationImageComponent;
import me.work.pay.congmingpay.mvp.contract.EditEducationImageContract;
import me.work.pay.congmingpay.mvp.presenter.EditEducationImagePresenter;

public class EditEducationImageActivity extends BaseActivity<EditEducationImagePresenter> implements EditEducationImageContract.View {

    @BindView(R.id.ivImage1)
    ImageView ivImage1;
    @BindView(R.id.ivImage2)
    ImageView ivImage2;
    @BindView(R.id.ivImage3)
    ImageView ivImage3;
    @BindView(R.id.ivImage4)
    ImageView ivImage4;
    @BindView(R.id.ivImage5)
    ImageView ivImage5;
    @BindView(R.id.ivImage6)
    ImageView ivImage6;
    @BindView(R.id.tvSelect1)
    TextView tvSelect1;
    @BindView(R.id.tvSelect2)
    TextView tvSelect2;

    /**
     * Request codes sent to Matisse and matched in onActivityResult, one per image slot. They must
     * stay distinct so each result lands in the right slot; for example 1002 routes to mImagePath3
     * and ivImage3.
     */
    private static final int IMAGE_ONE = 1000;
    private static final int IMAGE_TWO = 1001;
    private static final int IMAGE_THREE = 1002;
    private static final int IMAGE_FOUR = 1003;
    private static final int IMAGE_FIVE = 1004;
    private static final int IMAGE_SIX = 1005;

    /**
     * Record id taken from the launching Intent; it is 0 when the extra is absent.
     */
    private int mId;
    /**
     * Local paths picked in this session, one per slot. Each stays null until a pick succeeds.
     * None is set from the URLs passed to start, so a slot that only shows a preloaded image
     * reports a null path.
     */
    private String mImagePath1;
    private String mImagePath2;
    private String mImagePath3;
    private String mImagePath4;
    private String mImagePath5;
    private String mImagePath6;

    /**
     * The extra keys here must match the ones initData reads. Any img argument may be null or
     * empty, and that slot then keeps its layout default.
     */
    public static void start(Context context, int id, String img1, String img2, String img3, String img4, String img5, String img6){
        Intent intent = new Intent(context, EditEducationImageActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("img1", img1);
        intent.putExtra("img2", img2);
        intent.putExtra("img3", img3);
        intent.putExtra("img4", img4);
        intent.putExtra("img5", img5);
        intent.putExtra("img6", img6);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditEducationImageComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_education_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getIntExtra falls back to 0 when the launcher put no id.
        mId = getIntent().getIntExtra("id", 0);
        String img1 = getIntent().getStringExtra("img1");
        String img2 = getIntent().getStringExtra("img2");
        String img3 = getIntent().getStringExtra("img3");
        String img4 = getIntent().getStringExtra("img4");
        String img5 = getIntent().getStringExtra("img5");
        String img6 = getIntent().getStringExtra("img6");
        // TextUtils.isEmpty is true for both null and "", so a missing URL never reaches Glide.
        if (!TextUtils.isEmpty(img1)) Glide.with(this).load(img1).into(ivImage1);
        if (!TextUtils.isEmpty(img2)) Glide.with(this).load(img2).into(ivImage2);
        if (!TextUtils.isEmpty(img3)) Glide.with(this).load(img3).into(ivImage3);
        if (!TextUtils.isEmpty(img4)) Glide.with(this).load(img4).into(ivImage4);
        if (!TextUtils.isEmpty(img5)) Glide.with(this).load(img5).into(ivImage5);
        if (!TextUtils.isEmpty(img6)) Glide.with(this).load(img6).into(ivImage6);
    }

    /**
     * One handler serves back, save, the six image slots and the two type selectors; only the ids
     * listed in the annotation reach it.
     */
    @OnClick({R.id.ivBack, R.id.tvSave, R.id.ivImage1, R.id.ivImage2, R.id.ivImage3, R.id.ivImage4, R.id.ivImage5, R.id.ivImage6, R.id.tvSelect1, R.id.tvSelect2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                // Only triggers the upload; the id and paths are not passed here but exposed
                // through the getters below.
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
            case R.id.ivImage4:
                openPhoto(IMAGE_FOUR);
                break;
            case R.id.ivImage5:
                openPhoto(IMAGE_FIVE);
                break;
            case R.id.ivImage6:
                openPhoto(IMAGE_SIX);
                break;
            case R.id.tvSelect1:
                showSelectDialog1();
                break;
            case R.id.tvSelect2:
                showSelectDialog2();
                break;
        }
    }

    /**
     * The picker is limited to images and one selection, and it offers camera capture. The
     * requestCode comes back unchanged in onActivityResult, which uses it to choose the slot.
     */
    private void openPhoto(int requestCode) {
        Matisse.from(EditEducationImageActivity.this)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .capture(true)
                .forResult(requestCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class still gets every result before the slot matching below.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is not RESULT_OK, so the previous path and image stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_ONE){
                // With maxSelectable(1) only index 0 of the returned path list is used.
                List<String> strings = Matisse.obtainSelectPathResult(data);
                mImagePath1 = strings.get(0);
                Glide.with(EditEducationImageActivity.this).load(mImagePath1).into(ivImage1);

            } else if (requestCode == IMAGE_TWO){
                List<String> strings = Matisse.obtainSelectPathResult(data);
                mImagePath2 = strings.get(0);
                Glide.with(EditEducationImageActivity.this).load(mImagePath2).into(ivImage2);

            }else if (requestCode == IMAGE_THREE){
                List<String> strings = Matisse.obtainSelectPathResult(data);
                mImagePath3 = strings.get(0);
                Glide.with(EditEducationImageActivity.this).load(mImagePath3).into(ivImage3);

            }else if (requestCode == IMAGE_FOUR){
                List<String> strings = Matisse.obtainSelectPathResult(data);
                mImagePath4 = strings.get(0);
                Glide.with(EditEducationImageActivity.this).load(mImagePath4).into(ivImage4);

            }else if (requestCode == IMAGE_FIVE){
                List<String> strings = Matisse.obtainSelectPathResult(data);
                mImagePath5 = strings.get(0);
                Glide.with(EditEducationImageActivity.this).load(mImagePath5).into(ivImage5);

            }else if (requestCode == IMAGE_SIX){
                List<String> strings = Matisse.obtainSelectPathResult(data);
                mImagePath6 = strings.get(0);
                Glide.with(EditEducationImageActivity.this).load(mImagePath6).into(ivImage6);

            }
        }
    }

    private void showSelectDialog1() {
        // Two fixed labels. Index 0 shows ivImage1 and index 1 hides it.
        final String[] items = new String[]{"九年义务教育证书","小学初中资料"};

        List<String> list = Arrays.asList(items);
        // Preselects the entry matching the label currently shown; indexOf gives -1 when the text
        // matches neither item.
        int checkedIndex = list.indexOf(tvSelect1.getText().toString());

        final QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this);
        builder
                .setTitle("请选择")
                .setCheckedIndex(checkedIndex)
                .addItems(items, (dialog1, which) -> {
                    // Stores the choice, copies its label into tvSelect1 (which the next call
                    // reads to preselect) and closes the dialog.
                    builder.setCheckedIndex(which);
                    tvSelect1.setText(items[which]);
                    dialog1.dismiss();
                    // Only the view's visibility changes; mImagePath1 keeps any path already
                    // picked.
                    if (which == 0){
                        ivImage1.setVisibility(View.VISIBLE);
                    }else {
                        ivImage1.setVisibility(View.GONE);
                    }
                })
                .show();

    }

    private void showSelectDialog2() {
        // Same flow as showSelectDialog1, but it drives tvSelect2 and shows ivImage4 for index 0
        // or hides it for index 1.
        final String[] items = new String[]{"高考成绩单", "艺考成绩单"};

        List<String> list = Arrays.asList(items);
        int checkedIndex = list.indexOf(tvSelect2.getText().toString());

        final QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this);
        builder
                .setTitle("请选择")
                .setCheckedIndex(checkedIndex)
                .addItems(items, (dialog1, which) -> {
                    builder.setCheckedIndex(which);
                    tvSelect2.setText(items[which]);
                    dialog1.dismiss();
                    if (which == 0){
                        ivImage4.setVisibility(View.VISIBLE);
                    }else {
                        ivImage4.setVisibility(View.GONE);
                    }
                })
                .show();

    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}


    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * These getters expose the screen state through the contract's view interface. The paths come
     * only from onActivityResult.
     */
    @Override
    public int getId() {
        return mId;
    }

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

    @Override
    public String getImagePath4() {
        return mImagePath4;
    }

    @Override
    public String getImagePath5() {
        return mImagePath5;
    }

    @Override
    public String getImagePath6() {
        return mImagePath6;
    }
}
