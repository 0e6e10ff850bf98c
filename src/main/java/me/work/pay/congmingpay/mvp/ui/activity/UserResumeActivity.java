/*
 * Resume screen that shows a user's stored resume and links to screens that edit each part of it.
 * Each onResume asks the presenter for the resume. The presenter hands it to setData, which keeps
 * only a resume with a nonzero id and then redraws the fields and five lists in refreshView. Edit
 * buttons pass the kept resume's id and fields to editor screens; every edit action except the
 * basic-info one needs a resume to be loaded. Award and work images are picked here and passed to
 * the presenter's uploadImage with a kind number.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerUserResumeComponent;
import me.work.pay.congmingpay.mvp.contract.UserResumeContract;
import me.work.pay.congmingpay.mvp.model.entity.UserResumeData;
import me.work.pay.congmingpay.mvp.presenter.UserResumePresenter;
import me.work.pay.congmingpay.mvp.ui.adapter.UserImageAdapter;
import me.work.pay.congmingpay.mvp.ui.adapter.UserResumeAwardAdapter;
import me.work.pay.congmingpay.mvp.ui.adapter.UserResumeEducationAdapter;
import me.work.pay.congmingpay.mvp.ui.adapter.UserResumeLanguageAdapter;

public class UserResumeActivity extends BaseActivity<UserResumePresenter> implements UserResumeContract.View {

    @BindView(R.id.ivBlueAvatar)
    ImageView ivBlueAvatar;
    @BindView(R.id.tvNameSex)
    TextView tvNameSex;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvMajor)
    TextView tvMajor;
    @BindView(R.id.rvEducation)
    RecyclerView rvEducation;
    @BindView(R.id.rvEducationImage)
    RecyclerView rvEducationImage;
    @BindView(R.id.rvGraduadeImage)
    RecyclerView rvGraduadeImage;
    @BindView(R.id.rvLanguage)
    RecyclerView rvLanguage;
    @BindView(R.id.rvAward)
    RecyclerView rvAward;
    @BindView(R.id.ivWork)
    ImageView ivWork;
    @BindView(R.id.tvWorkEmpty)
    TextView tvWorkEmpty;

    private UserResumeEducationAdapter mUserResumeEducationAdapter;
    private UserImageAdapter mGraduadeImageAdapter;
    private UserImageAdapter mEducationImageAdapter;
    private UserResumeLanguageAdapter mUserResumeLanguageAdapter;
    private UserResumeAwardAdapter mUserResumeAwardAdapter;
    /**
     * Request codes that tell the award pick and the work pick apart in onActivityResult.
     */
    private static final int AWARD_CODE = 1000;
    private static final int WORK_CODE = 1001;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserResumeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_resume;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back icon is wired by hand rather than through the bound click handler.
        findViewById(R.id.ivBack).setOnClickListener((v) -> finish());
        initEducationAdapter();
        // These adapters start empty and attach to their lists now; refreshView replaces their
        // data once a resume arrives.
        mGraduadeImageAdapter = new UserImageAdapter(new ArrayList<>());
        mGraduadeImageAdapter.bindToRecyclerView(rvGraduadeImage);
        mEducationImageAdapter = new UserImageAdapter(new ArrayList<>());
        mEducationImageAdapter.bindToRecyclerView(rvEducationImage);
        mUserResumeLanguageAdapter = new UserResumeLanguageAdapter(new ArrayList<>());
        mUserResumeLanguageAdapter.bindToRecyclerView(rvLanguage);
        mUserResumeLanguageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the language editor for the tapped entry, together with the resume id.
            EditLanguageActivity.start(this, mUserResumeData.getId(), mUserResumeLanguageAdapter.getItem(position));
        });
        mUserResumeAwardAdapter = new UserResumeAwardAdapter(new ArrayList<>());
        mUserResumeAwardAdapter.bindToRecyclerView(rvAward);
        // A registered child-view click on an award row asks the presenter to delete that award by
        // its id.
        mUserResumeAwardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPresenter.deleteAward(mUserResumeAwardAdapter.getItem(position).getId());
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The resume is reloaded every time the screen comes to the front, so changes saved in the
        // editor screens show up on return.
        mPresenter.getUserResume();
    }

    private void initEducationAdapter() {
        // refreshView never adds rows to this adapter. It only overwrites rows already present
        // whose type matches, so the adapter must supply its own starting rows.
        mUserResumeEducationAdapter = new UserResumeEducationAdapter(null);
        mUserResumeEducationAdapter.bindToRecyclerView(rvEducation);
        mUserResumeEducationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes 0 as the resume id when no resume has been loaded yet.
            EditEducationActivity.start(this, mUserResumeData == null ? 0 : mUserResumeData.getId(), mUserResumeEducationAdapter.getItem(position));
        });
    }

    @OnClick({R.id.tvInfoEdit, R.id.tvEducationEdit, R.id.tvProfessionEdit, R.id.tvGraduadeEdit, R.id.tvLanguageEdit, R.id.tvAwardEdit, R.id.ivWork})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvInfoEdit:
                // Basic-info editing is the one action allowed before a resume exists; the stored
                // resume, possibly null, is passed as is.
                EditResumeActivity.start(this, mUserResumeData);
                break;
            case R.id.tvEducationEdit:
                if (mUserResumeData == null) {
                    showMessage("还未添加简历");
                    return;
                }
                EditEducationImageActivity.start(this,
                        mUserResumeData.getId(),
                        mUserResumeData.getNine_years(),
                        mUserResumeData.getPrimary(),
                        mUserResumeData.getMiddle(),
                        mUserResumeData.getHigh_total(),
                        mUserResumeData.getArt_total(),
                        mUserResumeData.getHigh());
                break;
            case R.id.tvProfessionEdit:
                if (mUserResumeData == null) {
                    showMessage("还未添加简历");
                    return;
                }
                EditProfessionActivity.start(this, mUserResumeData.getId(), mUserResumeData.getMajor());
                break;
            case R.id.tvGraduadeEdit:
                if (mUserResumeData == null) {
                    showMessage("还未添加简历");
                    return;
                }
                EditGraduadeActivity.start(this,
                        mUserResumeData.getId(),
                        mUserResumeData.getUniversity(),
                        mUserResumeData.getUniversity_degree(),
                        mUserResumeData.getUniversity_total());
                break;
            case R.id.tvLanguageEdit:
                if (mUserResumeData == null) {
                    showMessage("还未添加简历");
                    return;
                }
                EditLanguageActivity.start(this, mUserResumeData.getId(), null);
                break;
            case R.id.tvAwardEdit:
                if (mUserResumeData == null) {
                    showMessage("还未添加简历");
                    return;
                }
                // Picks one image or takes a photo, without cropping; the result returns under
                // AWARD_CODE.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .capture(true)
                        .forResult(AWARD_CODE);
                break;
            case R.id.ivWork:
                if (mUserResumeData == null) {
                    showMessage("还未添加简历");
                    return;
                }
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .capture(true)
                        .forResult(WORK_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Only the first path is used because a single selection is
        // allowed.
        if (resultCode == RESULT_OK) {
            if (requestCode == AWARD_CODE) {
                List<String> paths = Matisse.obtainSelectPathResult(data);
                // Kind 1 goes with the award pick, and kind 2 below goes with the work pick.
                mPresenter.uploadImage(1, paths.get(0));
            } else if (requestCode == WORK_CODE) {
                List<String> paths = Matisse.obtainSelectPathResult(data);
                mPresenter.uploadImage(2, paths.get(0));
            }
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
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Gives the presenter the loaded resume id, or 0 when none is held.
     */
    @Override
    public int getId() {
        if (mUserResumeData != null) {
            return mUserResumeData.getId();
        }
        return 0;
    }

    @Override
    public void setData(UserResumeData data) {
        // Null data, or data with id 0, is dropped. The previous resume and screen then stay as
        // they were, and later edit clicks still need a resume with a real id.
        if (data != null && data.getId() != 0) {
            mUserResumeData = data;
            refreshView();
        }
    }

    /**
     * Shared by the click handlers, getId and refreshView; it stays null until setData accepts a
     * resume.
     */
    private UserResumeData mUserResumeData;

    private void refreshView() {
        if (mUserResumeData != null) {
            Glide.with(this).load(mUserResumeData.getImg()).into(ivBlueAvatar);
            // A sex value of 2 shows the female label. Any other value, 0 included, shows the male
            // label, e.g. "name/男".
            tvNameSex.setText(mUserResumeData.getRealname() + "/" + (mUserResumeData.getSex() == 2 ? "女" : "男"));
            tvLocation.setText(mUserResumeData.getHousehold_register() + "/" + mUserResumeData.getEducation());
            tvPhone.setText(mUserResumeData.getTelphone());
            tvEmail.setText(mUserResumeData.getEmail());
            tvMajor.setText(mUserResumeData.getMajor());

            // Replace the adapter's placeholder entries with the matching education types
            if (mUserResumeData.getEducationlist() != null && mUserResumeData.getEducationlist().size() != 0) {
                // Each server entry overwrites every adapter row of the same type. For example,
                // with server types {2} and adapter rows of types 1, 2 and 3, only row 1 is
                // replaced. A server entry whose type has no row is dropped.
                for (UserResumeData.Education education : mUserResumeData.getEducationlist()) {
                    for (int i = 0; i < mUserResumeEducationAdapter.getItemCount(); i++) {
                        UserResumeData.Education education1 = mUserResumeEducationAdapter.getItem(i);
                        if (education.getType() == education1.getType()) {
                            mUserResumeEducationAdapter.setData(i, education);
                        }
                    }
                }
            }
            // The award list is replaced whole, so deleted awards disappear after the next reload.
            mUserResumeAwardAdapter.setNewData(mUserResumeData.getReward());

            // An empty work image URL shows the built-in empty picture and its hint text instead.
            if (!TextUtils.isEmpty(mUserResumeData.getWork())) {
                Glide.with(this).load(mUserResumeData.getWork()).into(ivWork);
                tvWorkEmpty.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(R.mipmap.kong).into(ivWork);
                tvWorkEmpty.setVisibility(View.VISIBLE);
            }
            // Only non-empty image URLs are listed, in this order: nine_years, primary, middle,
            // high, high_total, art_total. With only primary and high set, the list has two
            // images.
            List<String> educationImages = new ArrayList<>();
            if (!TextUtils.isEmpty(mUserResumeData.getNine_years())) {
                educationImages.add(mUserResumeData.getNine_years());
            }
            if (!TextUtils.isEmpty(mUserResumeData.getPrimary())) {
                educationImages.add(mUserResumeData.getPrimary());
            }
            if (!TextUtils.isEmpty(mUserResumeData.getMiddle())) {
                educationImages.add(mUserResumeData.getMiddle());
            }
            if (!TextUtils.isEmpty(mUserResumeData.getHigh())) {
                educationImages.add(mUserResumeData.getHigh());
            }
            if (!TextUtils.isEmpty(mUserResumeData.getHigh_total())) {
                educationImages.add(mUserResumeData.getHigh_total());
            }
            if (!TextUtils.isEmpty(mUserResumeData.getArt_total())) {
                educationImages.add(mUserResumeData.getArt_total());
            }
            mEducationImageAdapter.setNewData(educationImages);
            // Graduation images follow the same rule, in the order university, university_degree,
            // university_total.
            List<String> graduadeImages = new ArrayList<>();
            if (!TextUtils.isEmpty(mUserResumeData.getUniversity())) {
                graduadeImages.add(mUserResumeData.getUniversity());
            }
            if (!TextUtils.isEmpty(mUserResumeData.getUniversity_degree())) {
                graduadeImages.add(mUserResumeData.getUniversity_degree());
            }
            if (!TextUtils.isEmpty(mUserResumeData.getUniversity_total())) {
                graduadeImages.add(mUserResumeData.getUniversity_total());
            }
            mGraduadeImageAdapter.setNewData(graduadeImages);

            // A null language list keeps the entries already shown instead of clearing them.
            if(mUserResumeData.getLanguagelist() != null)
                mUserResumeLanguageAdapter.setNewData(mUserResumeData.getLanguagelist());
        }
    }
}
