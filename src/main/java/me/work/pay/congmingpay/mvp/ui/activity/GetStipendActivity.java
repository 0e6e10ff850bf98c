/*
 * Lets the user attach up to three photos and submit them as a user.applySchoolTask request for
 * the order and school passed in the intent. Each tap on the add area opens a single-image picker
 * whose request code names a slot. onActivityResult records that slot in index, keeps the file
 * path and uploads it. The presenter's updateSucc reply then stores the returned id for that slot
 * and shows a thumbnail. Submitting joins the stored ids with commas, and submitSucc closes the
 * screen.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerGetStipendComponent;
import me.work.pay.congmingpay.mvp.contract.GetStipendContract;
import me.work.pay.congmingpay.mvp.presenter.GetStipendPresenter;

/**
 * @describe:领取补助金
 */

@Route(path = "/app/GetStipendActivity")
public class GetStipendActivity extends BaseActivity<GetStipendPresenter> implements GetStipendContract.View {

    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.iv_img)
    QMUIRadiusImageView mIvImg;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.ll_contain)
    LinearLayout mLlContain;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.btn_submit)
    QMUIRoundButton mBtnSubmit;

    /**
     * Read from an intent extra in setupActivityComponent. It stays null when the extra is missing
     * and is still sent in the submit parameters.
     */
    private String school_id;

    private String order_id;

    /**
     * Server ids of uploaded images, one per slot. Only updateSucc sets them, and submit reads
     * them.
     */
    private String mImageId, mImageId2, mImageId3;

    /**
     * Slot of the latest successful pick. updateSucc reads it to decide which id field and which
     * view the upload reply belongs to.
     */
    private int index = 0;

    /**
     * Slot numbers, also used as picker request codes so onActivityResult can tell which slot a
     * result is for.
     */
    private static final int IMAGE_ONE = 1;
    private static final int IMAGE_TWO = 2;
    private static final int IMAGE_THREE = 3;

    /**
     * Local paths chosen for each slot, kept so updateSucc can load the thumbnail once the upload
     * returns.
     */
    private String mImagePath1, mImagePath2, mImagePath3;

    @OnClick({R.id.btn_submit, R.id.ll_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                StringBuilder sb = new StringBuilder();
                // Ids are joined only as an unbroken run from slot one. With ids a and b and none
                // for slot three, imgs is a,b. A slot-three id is left out whenever slot two is
                // empty.
                if (ObjectUtils.isNotEmpty(mImageId)) {
                    sb.append(mImageId);
                    if (ObjectUtils.isNotEmpty(mImageId2)) {
                        sb.append("," + mImageId2);
                        if (ObjectUtils.isNotEmpty(mImageId3)) {
                            sb.append("," + mImageId3);
                        }
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("method", "user.applySchoolTask");
                    params.put("order_id", order_id);
                    params.put("school_id", school_id);
                    params.put("imgs", sb.toString());
                    mPresenter.applySchoolTask(params);
                } else {
                    // Without a slot-one id nothing is sent and the user is asked to upload an
                    // image.
                    showMessage("请上传图片！");
                }
                break;
            case R.id.ll_add:
                // A tap asks for the first slot without an uploaded image, so a cancelled pick
                // or a failed upload leaves no gap.
                openPhoto(ObjectUtils.isEmpty(mImageId) ? IMAGE_ONE
                        : ObjectUtils.isEmpty(mImageId2) ? IMAGE_TWO : IMAGE_THREE);
                break;
        }
    }


    private View.OnClickListener getOnClickListener(int index) {
        return view -> {
            openPhoto(index);
        };
    }

    private void openPhoto(int code) {
        // Allows JPEG and PNG only, one item at a time, with a camera capture option. The slot
        // number is the request code that comes back in onActivityResult.
        Matisse.from(this)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true)
                .maxSelectable(1)
                .capture(true)
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves index and the stored paths unchanged.
        if (resultCode == RESULT_OK) {
            // index is set before the upload so that updateSucc, called when the upload answers,
            // knows which slot the id is for.
            index = requestCode;
            if (requestCode == IMAGE_ONE) {
                //这里拿到我选择的图片
                List<String> paths = Matisse.obtainSelectPathResult(data);
                //上传
                mImagePath1 = paths.get(0);
                mPresenter.uploadImg(mImagePath1);
            } else if (requestCode == IMAGE_TWO) {
                List<String> paths = Matisse.obtainSelectPathResult(data);
                mImagePath2 = paths.get(0);
                mPresenter.uploadImg(mImagePath2);
            } else if (requestCode == IMAGE_THREE) {
                List<String> paths = Matisse.obtainSelectPathResult(data);
                mImagePath3 = paths.get(0);
                mPresenter.uploadImg(mImagePath3);
            }
        }
    }

    private ImageView getImageView() {
        // Builds a thumbnail cell from include_img with its add icon and text hidden. It copies
        // the container's first child's layout params so every cell has the same size. It is
        // inserted just before the container's last child, which keeps that child at the end. The
        // returned image view is what Glide loads into.
        View imgview = View.inflate(this, R.layout.include_img, null);
        QMUIRadiusImageView iv = imgview.findViewById(R.id.iv_img);
        imgview.findViewById(R.id.iv_add).setVisibility(View.GONE);
        imgview.findViewById(R.id.tv_add).setVisibility(View.GONE);
        iv.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = mLlContain.getChildAt(0).getLayoutParams();
        imgview.setLayoutParams(layoutParams);
        mLlContain.addView(imgview, mLlContain.getChildCount() - 1);
        return iv;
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void updateSucc(String imageId) {
        // Slots one and two each add a new thumbnail cell before storing their id.
        if (index == IMAGE_ONE) {
            ImageView iv = getImageView();
            mImageId = imageId;
            Glide.with(this)
                    .load(mImagePath1).into(iv);
        } else if (index == IMAGE_TWO) {
            ImageView iv = getImageView();
            mImageId2 = imageId;
            Glide.with(this)
                    .load(mImagePath2).into(iv);
        } else if (index == IMAGE_THREE) {
            // Slot three does not add a cell. It shows the image in the bound mIvImg, hides the
            // add icon and text, and disables mLlAdd so no fourth pick can start.
            mLlAdd.setEnabled(false);
            mIvAdd.setVisibility(View.GONE);
            mTvAdd.setVisibility(View.GONE);
            mIvImg.setVisibility(View.VISIBLE);
            mImageId3 = imageId;
            Glide.with(this)
                    .load(mImagePath3).into(mIvImg);
        }
    }

    @Override
    public void submitSucc() {
        // A successful submit closes the screen.
        killMyself();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Extras are read here, before injection, and a missing key leaves the field null.
        if (getIntent().hasExtra("school_id")) {
            school_id = getIntent().getStringExtra("school_id");
        }
        if (getIntent().hasExtra("order_id")) {
            order_id = getIntent().getStringExtra("order_id");
        }
        DaggerGetStipendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_stipend; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

}
