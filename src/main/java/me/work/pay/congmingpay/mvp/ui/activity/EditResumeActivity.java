/*
 * Shows a resume editing form, fills it from a UserResumeData carried in the launch intent, and
 * exposes each field through getters of the view contract; tapping save calls the presenter's
 * editResume. Sex, dates, education, profession and degree are picked from dialogs rather than
 * typed. The three category lists are requested from the presenter on first use, cached by
 * setFilterData and reused on later taps. The avatar is chosen with Matisse and its path kept for
 * getAvatarPath, while degree is multi-select and kept as comma-joined ids in mDegreeIds.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerEditResumeComponent;
import me.work.pay.congmingpay.mvp.contract.EditResumeContract;
import me.work.pay.congmingpay.mvp.model.EditResumeTypeModel;
import me.work.pay.congmingpay.mvp.model.entity.UserResumeData;
import me.work.pay.congmingpay.mvp.presenter.EditResumePresenter;

public class EditResumeActivity extends BaseActivity<EditResumePresenter> implements EditResumeContract.View {


    /**
     * Resume given to start; null when the screen was opened without one, in which case the form
     * starts empty and getId returns 0.
     */
    private UserResumeData mUserResumeData;
    /**
     * Intent extra key shared by start, which writes the resume, and initData, which reads it
     * back.
     */
    private static final String RESUME = "resume";
    @BindView(R.id.ivBlueAvatar)
    ImageView ivBlueAvatar;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBrithday)
    TextView tvBrithday;
    @BindView(R.id.etNation)
    EditText etNation;
    @BindView(R.id.etLocation)
    EditText etLocation;
    @BindView(R.id.tvEducation)
    TextView tvEducation;
    @BindView(R.id.tvProfession)
    TextView tvProfession;
    @BindView(R.id.tvDegree)
    TextView tvDegree;
    @BindView(R.id.etSchool)
    TextView etSchool;
    @BindView(R.id.tvSchoolTime)
    TextView tvSchoolTime;
    @BindView(R.id.etGaokaoEnglish)
    EditText etGaokaoEnglish;
    @BindView(R.id.etGaokaoShuxue)
    EditText etGaokaoShuxue;
    @BindView(R.id.etIdcard)
    EditText etIdcard;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etFatherWork)
    EditText etFatherWork;
    @BindView(R.id.etFatherPosition)
    EditText etFatherPosition;
    @BindView(R.id.etMotherWork)
    EditText etMotherWork;
    @BindView(R.id.etMotherPosition)
    EditText etMotherPosition;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etFamilyAddress)
    EditText etFamilyAddress;
    @BindView(R.id.etPhone)
    EditText etPhone;

    /**
     * Category lists for the three pickers; null means not yet fetched, which onClick uses to
     * choose between asking the presenter and opening the dialog directly.
     */
    private List<EditResumeTypeModel> mEducationData;
    private List<EditResumeTypeModel> mProfessionData;
    private List<EditResumeTypeModel> mDegreeData;
    /**
     * Comma-joined ids of the degrees confirmed in the multi-select dialog, for example "4,9". It
     * stays null until the first confirmation.
     */
    private String mDegreeIds;

    /**
     * The extra is added only for a non-null resume, so passing null opens an empty form; initData
     * reads it back with getSerializableExtra.
     */
    public static void start(Context context, UserResumeData data) {
        Intent intent = new Intent(context, EditResumeActivity.class);
        if (data != null) {
            intent.putExtra(RESUME, data);
        }
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which supplies mPresenter through the members injector.
        DaggerEditResumeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_resume;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back icon is wired here by hand rather than through @OnClick and only closes the
        // screen.
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // Null when start was called without a resume.
        mUserResumeData = (UserResumeData) getIntent().getSerializableExtra(RESUME);
        initView();
    }

    private void initView() {
        // Fields are filled only for a resume with a non-empty user id; otherwise every view keeps
        // its layout default. A sex code of 2 shows as "女" and any other code as "男", matching the
        // mapping in getSex.
        if (mUserResumeData != null && !TextUtils.isEmpty(mUserResumeData.getUser_id())) {
            Glide.with(this).load(mUserResumeData.getImg()).into(ivBlueAvatar);
            etName.setText(mUserResumeData.getRealname());
            tvSex.setText(mUserResumeData.getSex() == 2 ? "女" : "男");
            tvBrithday.setText(mUserResumeData.getBrirth());
            etNation.setText(mUserResumeData.getNation());
            etLocation.setText(mUserResumeData.getHousehold_register());
            tvEducation.setText(mUserResumeData.getEducation());
            tvProfession.setText(mUserResumeData.getMajor());
            tvDegree.setText(mUserResumeData.getAcademic_degree_text());
            etSchool.setText(mUserResumeData.getGraduated_school());
            tvSchoolTime.setText(mUserResumeData.getGraduated_date());
            etGaokaoEnglish.setText(mUserResumeData.getEnglish());
            etGaokaoShuxue.setText(mUserResumeData.getMath());
            etIdcard.setText(mUserResumeData.getCard_number());
            etEmail.setText(mUserResumeData.getEmail());
            etFatherWork.setText(mUserResumeData.getFather_company());
            etFatherPosition.setText(mUserResumeData.getFather_job());
            etMotherWork.setText(mUserResumeData.getMother_company());
            etMotherPosition.setText(mUserResumeData.getMother_job());
            etMoney.setText(mUserResumeData.getHome_money());
            etAddress.setText(mUserResumeData.getTeladdress());
            etCode.setText(mUserResumeData.getPostal_code());
            etFamilyAddress.setText(mUserResumeData.getHomeaddress());
            etPhone.setText(mUserResumeData.getTelphone());
        }

    }

    /**
     * Handles every tappable row except back. For the three category rows, the first tap finds the
     * cached list still null and asks mPresenter.getTypeData(type) for it; setFilterData is where
     * a delivered list is stored and the picker opened, and later taps open the picker straight
     * from the cache.
     */
    @OnClick({R.id.flBrithday, R.id.flSex, R.id.flEducation, R.id.flProfession, R.id.flDegree, R.id.flSchoolTime, R.id.ivBlueAvatar, R.id.tvSave})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flSex:
                showSexDialog();
                break;
            case R.id.flEducation:
                if (mEducationData == null) {
                    mPresenter.getTypeData(1);
                } else {
                    showEducationProfessionDegree(1);
                }
                break;
            case R.id.flProfession:
                if (mProfessionData == null) {
                    mPresenter.getTypeData(2);
                } else {
                    showEducationProfessionDegree(2);
                }
                break;
            case R.id.flDegree:
                if (mDegreeData == null) {
                    mPresenter.getTypeData(3);
                } else {
                    showEducationProfessionDegree(3);
                }
                break;
            case R.id.flBrithday:
                // Birthday and graduation date share one date dialog, told apart by type 1 and 2.
                showDateDialog(1);
                break;
            case R.id.flSchoolTime:
                showDateDialog(2);
                break;
            case R.id.ivBlueAvatar:
                // Opens Matisse for a single image with camera capture allowed; the chosen path
                // comes back in onActivityResult under REQUEST_CODE_CHOOSE.
                Matisse.from(this)
                        .choose(MimeType.ofImage())//图片类型
                        .maxSelectable(1)//最大选择数量
                        .capture(true)
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.tvSave:
                // Only triggers the presenter; the form values are available through the getters
                // below.
                mPresenter.editResume();
                break;
            default:
                break;
        }
    }

    /**
     * Request code that ties the Matisse launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1000;

    /**
     * Local path of the chosen avatar; null until an image is picked, and returned unchanged by
     * getAvatarPath.
     */
    private String mAvatarPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is handled, so a cancel leaves the
        // previous avatar and path in place. Reading index 0 relies on maxSelectable(1).
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mAvatarPath = Matisse.obtainSelectPathResult(data).get(0);
            Glide.with(this)
                    .load(mAvatarPath)
                    .into(ivBlueAvatar);
        }
    }

    /**
     * type: 1 education, 2 profession, 3 degree (multi-select)
     */
    private void showEducationProfessionDegree(int type) {
        // Both are chosen by type; title holds the text currently shown in the field so the
        // matching item can be pre-checked.
        List<EditResumeTypeModel> data = null;
        String title = "";
        if (type == 1) {
            data = mEducationData;
            title = tvEducation.getText().toString();
        } else if (type == 2) {
            data = mProfessionData;
            title = tvProfession.getText().toString();
        } else if (type == 3) {
            data = mDegreeData;
            title = tvDegree.getText().toString();
        }
        List<String> titles = new ArrayList<>();
        // Each category labels its items with a different property: type name for degree, class
        // name for profession, title for education.
        if (type == 3) {
            for (EditResumeTypeModel bean : data) {
                titles.add(bean.getType_name());
            }
        } else if (type == 2) {
            for (EditResumeTypeModel bean : data) {
                titles.add(bean.getClass_name());
            }
        } else {
            for (EditResumeTypeModel bean : data) {
                titles.add(bean.getTitle());
            }
        }
        String[] items = new String[titles.size()];
        titles.toArray(items);
        // indexOf gives -1 when the current text is not one of the labels, for example while the
        // field is still empty.
        int index = titles.indexOf(title);
        // Education and profession are single choice: picking an item writes its label into the
        // field and closes the dialog.
        if (type != 3) {
            QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this);
            builder
                    .setTitle("请选择")
                    .setCheckedIndex(index)
                    .addItems(items, (dialog, which) -> {
                        builder.setCheckedIndex(which);
                        if (type == 1) {
                            tvEducation.setText(items[which]);
                        } else if (type == 2) {
                            tvProfession.setText(items[which]);
                        } else if (type == 3) {
                            tvDegree.setText(items[which]);
                        }
                        dialog.dismiss();
                    })
                    .show();
        } else {
            // Degree allows several choices; the per-item listener does nothing and the selection
            // is read only when the confirm action runs.
            QMUIDialog.MultiCheckableDialogBuilder builder = new QMUIDialog.MultiCheckableDialogBuilder(this);
            // Copied into an effectively final local so the confirm lambda can use it.
            List<EditResumeTypeModel> finalData = data;
            builder.setTitle("请选择")
                    .addItems(items, (dialog, which) -> {
                    })
                    .addAction("取消", (dialog, index12) -> dialog.dismiss())
                    .addAction("确认", (dialog, index1) -> {
                        String name = "";
                        // Both strings are reset so each confirm rebuilds them from the current
                        // checks. For checked indexes 0 and 2 over labels A, B, C with ids 4, 5,
                        // 9, name becomes "A,C" and mDegreeIds "4,9"; with nothing checked both
                        // end up empty.
                        mDegreeIds = "";
                        for (int i = 0; i < builder.getCheckedItemIndexes().length; i++) {
                            int selectIndex = builder.getCheckedItemIndexes()[i];
                            // The first pick starts both strings and later picks are appended
                            // after a comma, keeping labels and ids in the same order.
                            if (TextUtils.isEmpty(name)) {
                                name = items[selectIndex];
                                mDegreeIds = finalData.get(selectIndex).getId() + "";
                            } else {
                                name = name + "," + items[selectIndex];
                                mDegreeIds = mDegreeIds + "," + finalData.get(selectIndex).getId();
                            }
                        }
                        tvDegree.setText(name);
                        dialog.dismiss();
                    })
                    .show();
        }
    }


    private void showSexDialog() {
        String[] items = new String[]{"男", "女"};
        // Pre-checks the currently shown value; an empty or unknown text gives -1.
        int index = Arrays.asList(items).indexOf(tvSex.getText().toString());
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this);
        builder
                .setTitle("请选择")
                .setCheckedIndex(index)
                .addItems(items, (dialog, which) -> {
                    builder.setCheckedIndex(which);
                    tvSex.setText(items[which]);
                    dialog.dismiss();
                })
                .show();
    }

    private void showDateDialog(int type) {
        int year;
        int month;
        int day;
        String date = null;
        if (type == 1) {
            date = tvBrithday.getText().toString();
        } else if (type == 2) {
            date = tvSchoolTime.getText().toString();
        }
        // Seeds the picker from the field's text in year-month-day form, or from today when the
        // field is empty. For "1998-7-5" the picker opens at year 1998, month 6, day 5, and
        // choosing that same date writes back "1998-7-5" without zero padding.
        if (!TextUtils.isEmpty(date)) {
            String[] dates = date.split("-");
            year = Integer.parseInt(dates[0]);
            // displayed month is 1-based, the picker expects 0-based
            month = Integer.parseInt(dates[1]) - 1;
            day = Integer.parseInt(dates[2]);
        } else {
            // Calendar.MONTH already counts from 0, so no shift is needed on this path.
            Calendar ca = Calendar.getInstance();
            year = ca.get(Calendar.YEAR);// 获取年份
            month = ca.get(Calendar.MONTH);// 获取月份
            day = ca.get(Calendar.DATE);// 获取日
        }
        DatePickerDialog dialog = new DatePickerDialog(this,
                (view, selectedYear, selectedMonth, dayOfMonth) -> {

                    if (type == 1) {
                        // selectedMonth counts from 0, so 1 is added back before display.
                        tvBrithday.setText(selectedYear + "-" + (selectedMonth + 1) + "-" + dayOfMonth);
                    } else if (type == 2) {
                        tvSchoolTime.setText(selectedYear + "-" + (selectedMonth + 1) + "-" + dayOfMonth);
                    }
                }, year, month, day);
        dialog.show();
    }

    /**
     * This screen shows no loading indicator; both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    /**
     * Does nothing, so intents passed here are not started.
     */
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
     * Stores the delivered list for type 1, 2 or 3 and opens the matching picker at once. A later
     * call for the same type replaces the cached list.
     */
    @Override
    public void setFilterData(int type, List<EditResumeTypeModel> data) {
        if (type == 1) {
            mEducationData = data;
        } else if (type == 2) {
            mProfessionData = data;
        } else if (type == 3) {
            mDegreeData = data;
        }
        showEducationProfessionDegree(type);
    }

    @Override
    public String getAvatarPath() {
        return mAvatarPath;
    }

    @Override
    public int getId() {
        // 0 when no resume was passed in.
        return mUserResumeData != null ? mUserResumeData.getId() : 0;
    }

    @Override
    public String getName() {
        return etName.getText().toString();
    }

    @Override
    public int getSex() {
        // Only the exact text "女" maps to 2; anything else, including an empty field, maps to 1.
        return TextUtils.equals(tvSex.getText().toString(), "女") ? 2 : 1;
    }

    @Override
    public String getBirthday() {
        return tvBrithday.getText().toString();
    }

    @Override
    public String getNation() {
        return etNation.getText().toString();
    }

    @Override
    public String getLocation() {
        return etLocation.getText().toString();
    }

    @Override
    public String getEducation() {
        return tvEducation.getText().toString();
    }

    @Override
    public String getProfession() {
        return tvProfession.getText().toString();
    }

    @Override
    public String getDegree() {
        // Unlike the education and profession getters, this returns the confirmed ids rather than
        // the text shown in tvDegree.
        return mDegreeIds;
    }

    @Override
    public String getSchool() {
        return etSchool.getText().toString();
    }

    @Override
    public String getSchoolTime() {
        return tvSchoolTime.getText().toString();
    }

    @Override
    public String getEnglish() {
        return etGaokaoEnglish.getText().toString();
    }

    @Override
    public String getMath() {
        return etGaokaoShuxue.getText().toString();
    }

    @Override
    public String getIdcard() {
        return etIdcard.getText().toString();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString();
    }

    @Override
    public String getFatheWork() {
        return etFatherWork.getText().toString();
    }

    @Override
    public String getFatherPosition() {
        return etFatherPosition.getText().toString();
    }

    @Override
    public String getMotherWork() {
        return etMotherWork.getText().toString();
    }

    @Override
    public String getMotherPosition() {
        return etMotherPosition.getText().toString();
    }

    @Override
    public String getMoney() {
        return etMoney.getText().toString();
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString();
    }

    @Override
    public String getCode() {
        return etCode.getText().toString();
    }

    @Override
    public String getFamilyAddress() {
        return etFamilyAddress.getText().toString();
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString();
    }
}
