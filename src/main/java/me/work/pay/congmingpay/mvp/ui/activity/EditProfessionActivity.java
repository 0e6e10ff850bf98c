/*
 * Edits a record's list of up to five majors, kept as one comma-separated string. initData splits
 * the string given to start across five text fields, in order. Save asks the presenter to store
 * it, and getMajor joins the non-empty fields back with commas.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerEditProfessionComponent;
import me.work.pay.congmingpay.mvp.contract.EditProfessionContract;
import me.work.pay.congmingpay.mvp.presenter.EditProfessionPresenter;

public class EditProfessionActivity extends BaseActivity<EditProfessionPresenter> implements EditProfessionContract.View {

    /**
     * Record id from the "id" extra; 0 when absent.
     */
    private int mId;

    @BindView(R.id.etProfession1)
    EditText etProfession1;
    @BindView(R.id.etProfession2)
    EditText etProfession2;
    @BindView(R.id.etProfession3)
    EditText etProfession3;
    @BindView(R.id.etProfession4)
    EditText etProfession4;
    @BindView(R.id.etProfession5)
    EditText etProfession5;


    /**
     * major may be null or empty, and all five fields then start blank.
     */
    public static void start(Context context, int id, String major){
        Intent intent = new Intent(context, EditProfessionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("major", major);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditProfessionComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_profession;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mId = getIntent().getIntExtra("id", 0);
        String major = getIntent().getStringExtra("major");

        if (!TextUtils.isEmpty(major)){
            // String.split drops trailing empty parts, so "Math,," gives one part, while
            // "Math,,Art" keeps a blank second part.
            String[] strs = major.split(",");
            // Only the first five parts are placed; for "A,B,C,D,E,F" the sixth part "F" is
            // ignored.
            for (int i = 0; i < strs.length; i++) {
                if (i == 0){
                    etProfession1.setText(strs[0]);
                }
                if (i == 1){
                    etProfession2.setText(strs[1]);
                }
                if (i == 2){
                    etProfession3.setText(strs[2]);
                }
                if (i == 3){
                    etProfession4.setText(strs[3]);
                }
                if (i == 4){
                    etProfession5.setText(strs[4]);
                }
            }
        }

        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        // Save only notifies the presenter, which reads the value back through getMajor.
        findViewById(R.id.tvSave).setOnClickListener(v -> mPresenter.addMajor());
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getId() {
        return mId;
    }

    /**
     * Builds the comma-joined major string from the five fields in order, skipping empty ones. For
     * fields "Math", "", "Art", "", "" the result is "Math,Art". When all fields are empty it
     * returns "".
     */
    @Override
    public String getMajor() {
        StringBuffer sb = new StringBuffer();

        List<String> list = new ArrayList<>();

        String profession1 = etProfession1.getText().toString();
        String profession2 = etProfession2.getText().toString();
        String profession3 = etProfession3.getText().toString();
        String profession4 = etProfession4.getText().toString();
        String profession5 = etProfession5.getText().toString();

        if (!TextUtils.isEmpty(profession1))list.add(profession1);
        if (!TextUtils.isEmpty(profession2))list.add(profession2);
        if (!TextUtils.isEmpty(profession3))list.add(profession3);
        if (!TextUtils.isEmpty(profession4))list.add(profession4);
        if (!TextUtils.isEmpty(profession5))list.add(profession5);

        for (String str : list) {
            // A comma is added only once sb already holds text, so there is no leading or trailing
            // separator.
            if (!TextUtils.isEmpty(sb.toString()))sb.append(",");
            sb.append(str);

        }

        return sb.toString();
    }
}
