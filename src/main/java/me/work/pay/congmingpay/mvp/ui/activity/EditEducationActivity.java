/*
 * Edits one education entry of a resume. start() packs the resume id and the entry into the
 * intent, and initData fills the school, type and date views from them. The date rows open a month
 * picker that writes "year-month" text back into the views. Save calls the presenter's
 * editEducation, which reads the entry through the View getters at the bottom of the class.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.Calendar;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerEditEducationComponent;
import me.work.pay.congmingpay.mvp.contract.EditEducationContract;
import me.work.pay.congmingpay.mvp.model.entity.UserResumeData;
import me.work.pay.congmingpay.mvp.presenter.EditEducationPresenter;

public class EditEducationActivity extends BaseActivity<EditEducationPresenter> implements EditEducationContract.View {


    @BindView(R.id.etSchool)
    EditText etSchool;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvType)
    TextView tvType;
    /**
     * Resume id from the "id" extra; 0 when the extra is missing.
     */
    private int mId;
    /**
     * The entry being edited; getTypeName and getId read it, so they need the "data" extra.
     */
    private UserResumeData.Education mEducation;
    /**
     * Copied from the entry and returned unchanged by getType.
     */
    private int mType;

    /**
     * Puts the entry in as a Serializable extra, which initData casts back.
     */
    public static void start(Context context, int id, UserResumeData.Education data) {
        Intent intent = new Intent(context, EditEducationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditEducationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_education;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mId = getIntent().getIntExtra("id", 0);
        mEducation = (UserResumeData.Education) getIntent().getSerializableExtra("data");
        if (mEducation != null) {
            mType = mEducation.getType();
            tvType.setText(getTypeName());
            etSchool.setText(mEducation.getSchool_name());
            tvStartTime.setText(mEducation.getStart_date());
            tvEndTime.setText(mEducation.getEnd_date());
        }
    }

    /**
     * Maps codes 1 to 4 to the education level labels; any other code gives an empty label.
     */
    private String getTypeName() {
        String s = "";
        switch (mEducation.getType()) {
            case 1:
                s = "小学";
                break;
            case 2:
                s = "初中";
                break;
            case 3:
                s = "高中";
                break;
            case 4:
                s = "大学";
                break;
        }
        return s;
    }

    /**
     * Save does not pass any values; the presenter pulls them back through the getters.
     */
    @OnClick({R.id.flEndTime, R.id.flStartTime, R.id.ivBack, R.id.tvSave})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flEndTime:
                showDateDialog(2);
                break;
            case R.id.flStartTime:
                showDateDialog(1);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                mPresenter.editEducation();
                break;
        }
    }

    /**
     * type 1 edits the start date and type 2 the end date; any other value would pass a null date
     * to isEmpty.
     */
    private void showDateDialog(int type) {

        String date = null;
        if (type == 1) {
            date = tvStartTime.getText().toString();
        } else if (type == 2) {
            date = tvEndTime.getText().toString();
        }
        Calendar ca = Calendar.getInstance();
        int year;
        int month;
        // Existing text opens the picker on that month. For example, "2015-9" opens September
        // 2015; empty text opens the current month.
        if (!TextUtils.isEmpty(date)) {
            String[] dates = date.split("-");
            year = Integer.parseInt(dates[0]);
            // dates hold the month 1-based, the picker expects it 0-based
            month = Integer.parseInt(dates[1]) - 1;
        } else {
            year = ca.get(Calendar.YEAR);
            month = ca.get(Calendar.MONTH);
        }

        // The day is always today's day of the month, because the text holds no day.
        int day = ca.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, (view, selectedYear, selectedMonth, dayOfMonth) -> {
            if (type == 1) {
                // The month is written 1-based without padding, for example "2015-9". This is the
                // same form that the split above reads back.
                tvStartTime.setText(selectedYear + "-" + (selectedMonth + 1));
            } else if (type == 2) {
                tvEndTime.setText(selectedYear + "-" + (selectedMonth + 1));
            }
        }, year, month, day);

        dialog.show();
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
        return mId;
    }

    /**
     * Reads the entry itself, so it needs the "data" extra.
     */
    @Override
    public int getId() {
        return mEducation.getId();
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public String getName() {
        return etSchool.getText().toString();
    }

    @Override
    public String getStartTime() {
        return tvStartTime.getText().toString();
    }

    @Override
    public String getEndTime() {
        return tvEndTime.getText().toString();
    }
}
