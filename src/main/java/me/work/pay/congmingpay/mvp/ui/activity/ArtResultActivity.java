/*
 * Shows the result of a school query: name, major, result text and logo. initData picks one of two
 * request forms from the intent extras and asks the presenter to load, and load_result fills the
 * views from the reply. With an "id" extra, it uses the school_id, id, province_id and test_type
 * extras. Otherwise it uses the id of the "detail" SchoolData with the chengji_id extra, and empty
 * province and test type.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;
import com.zhy.autolayout.AutoRelativeLayout;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerArtResultComponent;
import me.work.pay.congmingpay.mvp.contract.ArtResultContract;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;
import me.work.pay.congmingpay.mvp.presenter.ArtResultPresenter;

@Route(path = "/app/ArtResultActivity")
public class ArtResultActivity extends BaseActivity<ArtResultPresenter> implements ArtResultContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.zhuanye_tv)
    TextView zhuanyeTv;
    @BindView(R.id.school_iv)
    ImageView schoolIv;
    @BindView(R.id.webview)
    QMUILinkTextView webview;
    /**
     * Read only from the "detail" extra and used only when no "id" extra is given.
     */
    SchoolData schoolData;
    String school_id = "";
    String id = "";
    String province_id = "";
    String test_type = "";
    String chengji_id = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArtResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_art_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        schoolData = (SchoolData) getIntent().getSerializableExtra("detail");
        chengji_id = getIntent().getStringExtra("chengji_id");
        province_id = getIntent().getStringExtra("province_id");
        id = getIntent().getStringExtra("id");
        // The "id" extra selects the form. When it is missing or empty, the "detail" extra must be
        // present, because its getId is called.
        if (!TextUtils.isEmpty(id)) {
            school_id = getIntent().getStringExtra("school_id");
            test_type = getIntent().getStringExtra("test_type");
            mPresenter.load_result(school_id, id, province_id, test_type);
            setTitle("查询结果显示");
        } else {
            setTitle("查询结果显示");
            // In this form chengji_id takes the place of the record id, and province and test type
            // are sent empty.
            mPresenter.load_result(schoolData.getId(), chengji_id, "", "");
        }
    }

    /**
     * The loading hooks are empty, so no progress is shown here.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void load_result(ResultData data) {
        // Empty content is replaced by a fixed message instead of leaving the text view blank.
        String result = data.getContent();
        if (TextUtils.isEmpty(result)) {
            webview.setText("啥数据都没查询出来");
        } else {
            webview.setText(result);
        }
        schoolNameTv.setText(data.getName());
        // An empty class name leaves the major view with whatever text it already had.
        if (!TextUtils.isEmpty(data.getClass_name())) {
            zhuanyeTv.setText(data.getClass_name());
        }
        // Glide tied to this activity loads the logo URL and stops when the activity is destroyed.
        Glide.with(this).load(data.getLogo()).into(schoolIv);
    }
}
