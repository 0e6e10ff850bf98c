/*
 * Rating and review form for the service order passed in the "model" extra. The user gives three
 * star ratings, text, and up to three photos. Each photo is picked with Matisse, using a request
 * code equal to its slot number, and then uploaded through the presenter. The presenter's
 * updateSucc callback shows the thumbnail and keeps the returned image id for that slot. The index
 * field links onActivityResult to updateSucc. Submit checks the ratings and text, joins the image
 * ids with commas and sends everything to the presenter, and commentSucc closes the screen.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import me.work.pay.congmingpay.di.component.DaggerServerCommentComponent;
import me.work.pay.congmingpay.mvp.contract.ServerCommentContract;
import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;
import me.work.pay.congmingpay.mvp.presenter.ServerCommentPresenter;

@Route(path = "/app/ServerCommentActivity")
public class ServerCommentActivity extends BaseActivity<ServerCommentPresenter> implements ServerCommentContract.View {

    @BindView(R.id.rating1)
    AppCompatRatingBar mRating1;
    @BindView(R.id.rating2)
    AppCompatRatingBar mRating2;
    @BindView(R.id.rating3)
    AppCompatRatingBar mRating3;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.btn_submit)
    QMUIRoundButton mBtnSubmit;
    @BindView(R.id.ll_contain)
    LinearLayout mLlContain;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    /**
     * The order being reviewed, read before injection; its id becomes order_id on submit.
     */
    private MyServerItemData.ListBean data;
    /**
     * Image ids returned by the upload, one per slot, joined into "imgs" on submit.
     */
    private String mImageId;
    private String mImageId2;
    private String mImageId3;
    /**
     * Local paths of the picked images, kept to load each thumbnail after its upload succeeds.
     */
    private String mImagePath1;
    private String mImagePath2;
    private String mImagePath3;
    /**
     * Slot numbers, also used as the picker request codes.
     */
    private static final int IMAGE_ONE = 1;
    private static final int IMAGE_TWO = 2;
    private static final int IMAGE_THREE = 3;
    /**
     * The last slot whose pick came back; 0 means none yet. It sets the next request code and
     * tells updateSucc which slot the uploaded id belongs to.
     */
    private int index = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Without this extra, data stays null.
        if (this.getIntent().hasExtra("model")) {
            data = (MyServerItemData.ListBean) this.getIntent().getSerializableExtra("model");
        }
        DaggerServerCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_server_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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

    @OnClick({R.id.btn_submit, R.id.ll_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                // Requests the slot after the last one picked: first slot 1, then slot 2, then slot
                // 3.
                openPhoto(index + 1);
                break;
            case R.id.btn_submit:
                // Each failed check shows a message and leaves the switch, so the later checks and
                // the request do not run.
                if (mRating1.getRating() <= 0) {
                    showMessage("请为服务态度评分！");
                    break;
                }
                if (mRating2.getRating() <= 0) {
                    showMessage("请为技术水平评分！");
                    break;
                }
                if (mRating3.getRating() <= 0) {
                    showMessage("请为服务质量评分！");
                    break;
                }
                // The comment text must not be empty.
                if (ObjectUtils.isEmpty(mEtComment.getText().toString())) {
                    showMessage("请输入评价");
                    break;
                }
                // Ids are joined as a chain: the second is added only if the first exists, and the
                // third only if the second does. Example: ids "11" and "12" with no third give
                // "11,12"; no uploads give an empty string.
                StringBuilder sb = new StringBuilder();
                if (ObjectUtils.isNotEmpty(mImageId)) {
                    sb.append(mImageId);
                    if (ObjectUtils.isNotEmpty(mImageId2)) {
                        sb.append("," + mImageId2);
                        if (ObjectUtils.isNotEmpty(mImageId3)) {
                            sb.append("," + mImageId3);
                        }
                    }
                }
                Map<String, Object> params = new HashMap<>();
                params.put("method", "order.AddServerOrderComment");
                params.put("order_id", data.getId());
                params.put("comment", mEtComment.getText().toString());
                // Ratings are cast to int, which truncates; 3.5 stars is sent as 3.
                params.put("attitud_score", (int) mRating1.getRating());
                params.put("technology_score", (int) mRating2.getRating());
                params.put("quality_score", (int) mRating3.getRating());
                params.put("imgs", sb.toString());
                // Success comes back through commentSucc.
                mPresenter.addServerOrderComment(params);
                break;
        }
    }

    /**
     * Opens a picker for one JPEG or PNG image, with camera capture allowed. The code comes back
     * as the requestCode of onActivityResult.
     */
    private void openPhoto(int code) {
        Matisse.from(ServerCommentActivity.this)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true)
                .maxSelectable(1)
                .capture(true)
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves index unchanged, so the next tap asks for the same slot again.
        if (resultCode == RESULT_OK) {
            // Set before the upload starts, so updateSucc can tell which slot the returned id
            // fills.
            index = requestCode;
            if (requestCode == IMAGE_ONE) {
                // maxSelectable is 1, so the first path is the only one picked.
                List<String> paths = Matisse.obtainSelectPathResult(data);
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

    /**
     * Builds a thumbnail cell from include_img with the add icon and label hidden. It copies the
     * layout params of the container's first child and inserts the cell just before the
     * container's last child. It returns the image view for Glide to fill.
     */
    private ImageView getImageView() {
        View imgview = View.inflate(this, R.layout.include_img, null);
        QMUIRadiusImageView iv = (QMUIRadiusImageView) imgview.findViewById(R.id.iv_img);
        imgview.findViewById(R.id.iv_add).setVisibility(View.GONE);
        imgview.findViewById(R.id.tv_add).setVisibility(View.GONE);
        iv.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = mLlContain.getChildAt(0).getLayoutParams();
        imgview.setLayoutParams(layoutParams);
        mLlContain.addView(imgview, mLlContain.getChildCount() - 1);
        return iv;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void updateSucc(String imageId) {
        // Slots 1 and 2 each add a new thumbnail cell.
        if (index == IMAGE_ONE) {
            ImageView iv = getImageView();
            mImageId = imageId;
            Glide.with(this).load(mImagePath1).into(iv);
        } else if (index == IMAGE_TWO) {
            ImageView iv = getImageView();
            mImageId2 = imageId;
            Glide.with(this).load(mImagePath2).into(iv);
        } else if (index == IMAGE_THREE) {
            // Slot 3 turns the add tile itself into the last thumbnail and disables it, so no
            // fourth pick can start.
            mLlAdd.setEnabled(false);
            mIvAdd.setVisibility(View.GONE);
            mTvAdd.setVisibility(View.GONE);
            mIvImg.setVisibility(View.VISIBLE);
            mImageId3 = imageId;
            Glide.with(this).load(mImagePath3).into(mIvImg);
        }
    }

    @Override
    public void commentSucc() {
        // Closes the form once the presenter reports the review was saved.
        killMyself();
    }

    /**
     * Gives a click listener that opens the picker for the given slot.
     */
    private View.OnClickListener getOnClickListener(final int index) {
        return view -> openPhoto(index);
    }
}
