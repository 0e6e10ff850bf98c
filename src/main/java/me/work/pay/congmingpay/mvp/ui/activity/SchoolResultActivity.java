/*
 * Shows the result of a school-application query and lets the user open the matching list of
 * schools. initData reads the query parameters from the launching Intent and asks the presenter
 * for the result. The presenter calls back load_result, which fills in the score summary and the
 * three school counts and keeps the school info. Tapping a count row checks that count, then
 * load_school builds a Bundle from the stored query fields and routes to FindSchoolActivity.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;
import com.zhy.autolayout.AutoRelativeLayout;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.NormalUtils;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerSchoolResultComponent;
import me.work.pay.congmingpay.mvp.contract.SchoolResultContract;
import me.work.pay.congmingpay.mvp.model.entity.AchievementData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolInfoData;
import me.work.pay.congmingpay.mvp.model.entity.TotalChengJiData;
import me.work.pay.congmingpay.mvp.presenter.SchoolResultPresenter;

@Route(path = "/app/SchoolResultActivity")
public class SchoolResultActivity extends BaseActivity<SchoolResultPresenter> implements SchoolResultContract.View {
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.point_tv)
    QMUILinkTextView pointTv;
    @BindView(R.id.school_num_tv)
    TextView schoolNumTv;
    @BindView(R.id.school_num1_tv)
    TextView schoolNum1Tv;
    @BindView(R.id.school_num2_tv)
    TextView schoolNum2Tv;
    @BindView(R.id.school_num3_tv)
    TextView schoolNum3Tv;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;

    /**
     * These hold the query parameters read in initData and passed on unchanged to the presenter
     * and to the next screen. If an extra is absent, its empty default becomes null.
     */
    String chengji_id = "";
    String zhuanye_id = "";
    String yuanxiao_id = "";
    String shengfen_id = "";
    /**
     * This stays null until load_result receives school info. Until then, the click handler treats
     * every count as zero.
     */
    SchoolInfoData schoolInfoData;
    /**
     * Starts as "3". load_result overwrites it from the "id" extra, and load_school changes it
     * again when type is "2" or "3".
     */
    String id = "3";
    String type = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it; mPresenter is
        // available only after this has run.
        DaggerSchoolResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_school_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("志愿结果");
        // The extra keys differ from the field names: "zhuanye", "yuanxiao" and "xuexiao" feed
        // zhuanye_id, yuanxiao_id and shengfen_id. load_school writes them back under the same
        // keys.
        chengji_id = getIntent().getStringExtra("chengji_id");
        zhuanye_id = getIntent().getStringExtra("zhuanye");
        yuanxiao_id = getIntent().getStringExtra("yuanxiao");
        shengfen_id = getIntent().getStringExtra("xuexiao");
        type = getIntent().getStringExtra("type");
        mPresenter.get_result(chengji_id, type, shengfen_id, zhuanye_id, yuanxiao_id);
    }

    @Override
    public void load_result(TotalChengJiData data) {
        id = getIntent().getStringExtra("id");
        // A null response leaves the screen unchanged. A response without achievement info still
        // updates the school counts.
        AchievementData achievementData = data != null ? data.achievement_info : null;
        if (data != null) {
            if (achievementData != null) {
                // The category line appears only when is_wenli is true for the province text; type
                // 0 gets one label and any other value gets the other. For example, a total of 612
                // with is_wenli true gives score, category and batch lines, plus a fourth line
                // when subjects_new is non-empty.
                boolean isWenli = NormalUtils.is_wenli(achievementData.getProvince_text());
                String text = "分数：" + achievementData.getTotal();
                if (isWenli) {
                    text = text + "\n科类：" + (achievementData.getType() == 0 ? "文科" : "理科");
                }
                text = text + "\n批次：" + achievementData.getLine_type();
                if (!TextUtils.isEmpty(achievementData.getSubjects_new())) {
                    text += "\n" + achievementData.getSubjects_new();
                }
                pointTv.setText(text);
            }
            schoolInfoData = data.school_info;
            if (schoolInfoData != null) {
                // Concatenating an empty string makes setText receive text, not a number.
                schoolNumTv.setText(schoolInfoData.getSchool_count() + "");
                schoolNum1Tv.setText(schoolInfoData.getSprint_count() + "所学校");
                schoolNum2Tv.setText(schoolInfoData.getSafe_count() + "所学校");
                schoolNum3Tv.setText(schoolInfoData.getFloors_count() + "所学校");

            }
        }
    }

    /**
     * Row ll1 checks the sprint count, ll2 the safe count and ll3 the floors count. When
     * schoolInfoData is null or the count is zero, only a toast is shown and nothing opens.
     */
    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                if (schoolInfoData ==null || schoolInfoData.getSprint_count() == 0){
                    ToastUtils.showShort("当前条件下没有学校哦！");
                    break;
                }
                load_school(1);
                break;
            case R.id.ll2:
                if (schoolInfoData == null || schoolInfoData.getSafe_count() == 0){
                    ToastUtils.showShort("当前条件下没有学校哦！");
                    break;
                }
                load_school(2);
                break;
            case R.id.ll3:
                if (schoolInfoData == null || schoolInfoData.getFloors_count() == 0){
                    ToastUtils.showShort("当前条件下没有学校哦！");
                    break;
                }
                load_school(3);
                break;
            default:
                break;
        }
    }

    /**
     * class_type 1, 2 or 3 picks the list heading and is passed on as the "class_type" extra. Any
     * other value leaves "new_title" unset.
     */
    private void load_school(int class_type) {
        Bundle bundle = new Bundle();
        switch (class_type) {
            case 1:
                bundle.putString("new_title", "冲刺学校");
                break;
            case 2:
                bundle.putString("new_title", "稳妥学校");
                break;
            case 3:
                bundle.putString("new_title", "保底学校");
                break;
            default:
                break;
        }
        //艺术校考合格证排序智能生成志愿 | 艺体统考根据分数选大学
        bundle.putString("title", id.equals("4") ? "艺体统考根据分数选大学" : "艺术校考合格证排序智能生成志愿");
        bundle.putString("chengji_id", chengji_id);
        bundle.putString("result_type", "1");
        bundle.putString("zhuanye", zhuanye_id);
        bundle.putString("yuanxiao", yuanxiao_id);
        bundle.putString("xuexiao", shengfen_id);
        // type "3" sets id to "4" with the art-exam title, and type "2" sets id to "3" with the
        // smart-generation title. Any other type keeps the current id and this default title.
        String title = "根据分数选大学";
        if (type.equals("3")) {
            // This assignment changes the field, so later taps on this screen send the new id as
            // well.
            id = "4";
            title = "艺体统考根据分数选大学";
        } else if (type.equals("2")) {
            id = "3";
            title = "高考志愿智能生成";
        }
        bundle.putString("title", title);
        bundle.putString("id", id);
        bundle.putString("result_type", "1");
        //学校类型（1：冲刺，2：稳妥，3：保底）
        bundle.putString("class_type", String.valueOf(class_type));
        Utils.navigation(this, "/app/FindSchoolActivity", bundle);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before it reaches the snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onClick handler to this activity's layout.
        ButterKnife.bind(this);
    }
}
