/*
 * Drives one search form whose mode is picked by the "title" intent extra. initData maps that
 * title to now_type (0 to 3), shows or hides the matching rows, and wires click handlers that
 * either open picker sheets or go to other screens. Picks come back two ways: through presenter
 * callbacks (load_code, load_jianli, load_zhuanyes, load_order) and through EventBus messages
 * tagged with this screen's route, which fill shared fields such as school_id, zhuanye_id,
 * province_id and shengfen_id. The search button checks those fields for the current mode and
 * packs them into a Bundle for a result screen. The selected score record (now_jianli), with its
 * derived now_kao_type and is_normal, gates modes 1 to 3.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.NormalUtils;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerSearchArtExamComponent;
import me.work.pay.congmingpay.mvp.contract.SearchArtExamContract;
import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.JianLiData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;
import me.work.pay.congmingpay.mvp.model.entity.TagData;
import me.work.pay.congmingpay.mvp.presenter.SearchArtExamPresenter;

import org.simple.eventbus.Subscriber;

/**
 * The route path is also the EventBus tag on onEvents and the return path that point_click passes
 * to the add-score screen, so the three strings must stay equal.
 */
@Route(path = "/app/SearchArtExamActivity")
public class SearchArtExamActivity extends BaseActivity<SearchArtExamPresenter> implements SearchArtExamContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.point_ll)
    LinearLayout pointLl;
    @BindView(R.id.point_tv)
    TextView pointTv;
    @BindView(R.id.art_left_tv)
    TextView artLeftTv;
    @BindView(R.id.art_tv)
    TextView artTv;
    @BindView(R.id.art_ll)
    LinearLayout artLl;
    @BindView(R.id.search_btn)
    Button searchBtn;
    @BindView(R.id.art3_tv)
    TextView art3Tv;
    @BindView(R.id.art3_ll)
    LinearLayout art3Ll;
    @BindView(R.id.art4_tv)
    TextView art4Tv;
    @BindView(R.id.art4_ll)
    LinearLayout art4Ll;
    @BindView(R.id.school_name_ll)
    LinearLayout schoolNameLl;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.art5_tv)
    TextView art5Tv;
    @BindView(R.id.art5_ll)
    LinearLayout art5Ll;
    @BindView(R.id.point1_tv)
    TextView point1Tv;
    @BindView(R.id.point2_ll)
    LinearLayout point2Ll;
    @BindView(R.id.point2_tv)
    TextView point2Tv;
    @BindView(R.id.point1_ll)
    LinearLayout point1Ll;
    @BindView(R.id.point3_tv)
    TextView point3Tv;
    @BindView(R.id.point4_tv)
    TextView point4Tv;
    @BindView(R.id.art6_tv)
    TextView art6Tv;
    @BindView(R.id.art6_ll)
    LinearLayout art6Ll;

    /**
     * Reassigned each time a bottom sheet is built, so it only ever holds the builder of the
     * latest sheet.
     */
    QMUIBottomSheet.BottomListSheetBuilder builder;
    /**
     * Kept as a field because the dialog's own submit action reads the checked indexes back
     * through it.
     */
    QMUIDialog.MultiCheckableDialogBuilder mbuilder;
    /**
     * Filled from the intent; it picks the mode in initData and is checked again in the mode-2
     * branch of the search button.
     */
    String title = "";
    /**
     * Modes: 0 is the school calculation query, 1 and 2 are score-based searches set up by
     * load_normal_search, and 3 is smart generation. Any value above 0 needs a selected score
     * record before searching.
     */
    int now_type = 0;
    List<JianLiData> jianli_list = new ArrayList<>();
    /**
     * Built by the mode-0 search and read later by load_order once the presenter answers, so it
     * must be assigned before is_art_order is called.
     */
    Bundle bundle;
    /**
     * Defaults to "1" and is replaced by load_jianli; skip_add_cj uses it to choose the add-score
     * form or the result list.
     */
    String role = "1";
    /**
     * Holds one special id in mode 0 (from load_dialog or the zhuanye_id event) and a comma list
     * of ids in other modes (from the zhiyuan_id event).
     */
    String zhuanye_id = "";
    /**
     * Comma-terminated list of 1-based category ids, e.g. checked indexes {0, 2} give "1,3,".
     */
    String yuanxiao_id = "";
    /**
     * Province label ids joined by commas, e.g. ids 3 and 11 give "3,11".
     */
    String shengfen_id = "";
    /**
     * Checked indexes, restored into the category dialog each time it opens.
     */
    int[] nums = new int[0];
    JianLiData now_jianli;
    /**
     * Set by skip_add_cj and consumed by the next onResume.
     */
    boolean skip_cj_result = false;
    /**
     * True when the current record's new1 is 0; modes 1 and 3 refuse records where it is false.
     */
    boolean is_normal = true;
    /**
     * Cache for list position 1 (shown under the province title); filled by load_code.
     */
    List<CodeData> codeData1 = new ArrayList<>();
    /**
     * Cache for list position 2 (art majors), fetched for the current school and exam type; it is
     * reset whenever either changes so the next pick fetches again.
     */
    List<CodeData> codeData2 = new ArrayList<>();
    /**
     * "1" or "2", set by the exam-type sheet and passed to the school search, the major lookup and
     * is_art_order.
     */
    String test_type = "1";
    /**
     * Area id picked from the position-1 list and sent with the major lookup and the mode-0
     * search.
     */
    String province_id = "";
    String school_id = "";
    List<ProfessionalData> professionalData = new ArrayList<>();

    /**
     * The record's test_type when new1 is 1, otherwise 0; the mode-2 search branches on 1, 2 or
     * anything else.
     */
    int now_kao_type = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects it, which supplies the mPresenter
        // that the handlers below call.
        DaggerSearchArtExamComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource that the base activity sets as content.
        return  R.layout.activity_search_art_exam;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records are reloaded only when this screen sent the user off to add a score
        // (skip_cj_result) and the mode needs a record; every resume clears the flag so a
        // later return does not reload.
        if (skip_cj_result && now_type > 0) {
            mPresenter.get_jianlis();
        }
        skip_cj_result = false;
    }

    /**
     * Sets the flag before navigating so onResume reloads records when the user comes back. Role
     * "1" goes to the add-score form; any other role goes to the result list.
     */
    private void skip_add_cj() {
        skip_cj_result = true;
        if (role.equals("1")) {
            Utils.navigation(this, "/app/AddResultActivity");
        } else {
            Utils.navigation(this, "/app/ResultManageActivity");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A switch on a String throws NullPointerException when the extra is absent, so callers
        // must always pass "title".
        title = getIntent().getStringExtra("title");
        switch (title) {
            case "根据分数选大学":
                if (now_type != 2) {
                    now_type = 1;
                }
                load_normal_search();
                break;
            // These two titles share mode 2; only the mode-2 branch of the search button treats
            // them differently.
            case "艺术校考合格证排序智能生成志愿":
            case "艺体统考根据分数选大学":
                now_type = 2;
                load_normal_search();
                break;
            // Mode 3 loads records at once and shows the category and province rows, which the
            // mode-3 search requires.
            case "高考志愿智能生成":
                mPresenter.get_jianlis();
                now_type = 3;
                searchBtn.setText("一键查看");
                artLeftTv.setText("报考专业:");
                artTv.setText("请选择报考专业");
                pointLl.setGravity(Gravity.CENTER_VERTICAL);
                pointLl.setVisibility(View.VISIBLE);
                schoolNameLl.setVisibility(View.GONE);
                artLl.setVisibility(View.VISIBLE);
                // Category picker: a multi-check dialog whose boxes start from nums.
                art3Ll.setOnClickListener(view -> {
                    String[] items = new String[]{"985工程", "211工程", "双一流", "不限"};
                    mbuilder = new QMUIDialog.MultiCheckableDialogBuilder(SearchArtExamActivity.this)
                            .setCheckedItems(nums)
                            .setTitle("请选择院校类别")
                            .addItems(items, (dialog1, which) -> {
                            });
                    mbuilder.addAction("取消", (dialog1, index) -> dialog1.dismiss());
                    mbuilder.addAction("提交", (dialog1, index) -> {
                        // Saving the indexes back to nums makes the dialog reopen with the same
                        // boxes checked.
                        nums = mbuilder.getCheckedItemIndexes();
                        yuanxiao_id = (new Gson()).toJson(mbuilder.getCheckedItemIndexes()).replace("[", "").replace("]", "");
                        String val = "";
                        yuanxiao_id = "";
                        for (int i = 0; i < nums.length; i++) {
                            if (!TextUtils.isEmpty(val)) {
                            }
                            // category ids are 1-based
                            yuanxiao_id += (nums[i] + 1) + ",";
                            // val gathers the item labels in parallel with the ids; indexes {0, 2}
                            // give yuanxiao_id "1,3," and the first and third labels.
                            val += items[nums[i]] + ",";
                        }
                        // Drops the trailing comma from the label only; yuanxiao_id keeps its own.
                        if (!TextUtils.isEmpty(val) && val.length() > 0) {
                            val = val.substring(0, val.length() - 1);
                        }
                        art3Tv.setText(val);
                        dialog1.dismiss();

                    });
                    mbuilder.show();


                });
                // Opens another screen with search=true; the row's text is filled later by the
                // get_sheng_id case in onEvents.
                art4Ll.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("search", true);
                    Utils.navigation(getActivity(), "/app/TeacherOne2OneActivity", bundle);
                });
                art3Ll.setVisibility(View.VISIBLE);
                art4Ll.setVisibility(View.VISIBLE);
                break;
            // Mode 0 shows the school, major and exam-type rows, with the exam-type text set to
            // match test_type's default "1".
            case "艺考大学综合分计算方式查询":
                now_type = 0;
                searchBtn.setText("查询");
                pointLl.setVisibility(View.GONE);
                schoolNameLl.setVisibility(View.VISIBLE);
                artLl.setVisibility(View.VISIBLE);
                art3Ll.setVisibility(View.GONE);
                art4Ll.setVisibility(View.GONE);
                art5Ll.setVisibility(View.VISIBLE);
                art5Tv.setText("统考");
                break;
        }

        // Exam-type sheet: position 0 sets test_type "2" and position 1 sets "1".
        art5Ll.setOnClickListener(v-> {
            builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
            builder.setTitle("请选择考试类别");
            builder.addItem("校考");
            builder.addItem("统考");
            builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                if (!test_type.equals(String.valueOf(position))) {
                    switch (position) {
                        case 0:
                            test_type = "2";
                            art5Tv.setText("校考");
                            art6Ll.setVisibility(View.GONE);
                            break;
                        case 1:
                            test_type = "1";
                            art5Tv.setText("统考");
                            art6Ll.setVisibility(View.GONE);
                            break;
                    }
                    // A new exam type clears the major, the school and the cached majors, because
                    // codeData2 belonged to the earlier school and type.
                    artTv.setText("");
                    zhuanye_id = "";
                    schoolNameTv.setText("");
                    school_id = "";
                    codeData2 = new ArrayList<>();
                }
                dialog.dismiss();
            }).build().show();
        });
        // Province row: shows the cached list or asks the presenter for it.
        art6Ll.setOnClickListener(v-> load_list_code(1));

        // Set after the switch, this listener replaces the one load_normal_search installs. In
        // mode 0 it needs a school first and then picks from that school's art majors; other modes
        // open the professional search in multi-select mode.
        artLl.setOnClickListener(view -> {
            if (now_type == 0) {
                if (TextUtils.isEmpty(school_id)) {
                    ToastUtils.showShort("请先选择学校");
                } else {
                    load_list_code(2);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("page", "search_art");
                bundle.putBoolean("multi", true);
                Utils.navigation(getActivity(), "/app/SearchProfessionalActivity", bundle);
            }
        });
        setTitle(title);
        // Type "3" with the current test_type opens the school search; its choice comes back as
        // the school_id case in onEvents.
        schoolNameLl.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("page", "search_art");
            bundle.putString("test_type", test_type);
            Utils.navigation(getActivity(), "/app/SearchProfessionalActivity", bundle);
        });
        searchBtn.setOnClickListener(view -> {
            // Every mode but 0 needs a current record; without one the user is sent to add a score
            // and onResume reloads the list on return.
            if (now_jianli == null && now_type > 0) {
                ToastUtils.showShort("请添加成绩！！");
                skip_add_cj();
                return;
            }
            switch (now_type) {
                case 0:
                    if (TextUtils.isEmpty(school_id)) {
                        ToastUtils.showShort("请选择学校名称");
                        break;
                    }
                    if (TextUtils.isEmpty(zhuanye_id)) {
                        ToastUtils.showShort("请选择艺术专业");
                        break;
                    }
                    // Here the Bundle is stored in the field instead of being used: load_order
                    // reads it when the presenter answers is_art_order and opens either the result
                    // screen or order confirmation.
                    String str_id = artTv.getText().toString().trim();
                    bundle = new Bundle();
                    bundle.putString("school_id", school_id);
                    bundle.putString("province_id", province_id);
                    bundle.putString("test_type", test_type);
                    bundle.putString("id", str_id);
                    bundle.putString("type", "7");
                    mPresenter.is_art_order(school_id, province_id, test_type);
                    break;
                case 1:
                    // Mode 1 accepts only normal records, i.e. new1 == 0.
                    if (!is_normal) {
                        ToastUtils.showShort("您是艺术生，无法查询哦！");
                        break;
                    }
                    bundle = new Bundle();
                    // The record id is sent as chengji_id; the province ids in shengfen_id go
                    // along as "xuexiao".
                    String jianli = String.valueOf(now_jianli.getId());
                    bundle.putString("chengji_id", jianli);
                    bundle.putString("xuexiao", shengfen_id);
                    bundle.putString("id", "1");
                    bundle.putString("type", "1");
                    Utils.navigation(SearchArtExamActivity.this, "/app/SchoolResultActivity", bundle);
                    break;
                case 2:
                    // Mode 2 routes on the record's exam type. Type 1 opens the school result
                    // list, unless the title is the certificate-ranking one. Type 2 opens
                    // FindSchoolActivity with the title, unless the title is the unified-exam one.
                    // A normal record leaves now_kao_type at 0 and is refused.
                    if (now_kao_type == 1) {
                        if (title.equals("艺术校考合格证排序智能生成志愿")) {
                            ToastUtils.showShort("您查询的是校考成绩，请修改后重试");
                            break;
                        }
                        bundle = new Bundle();
                        bundle.putString("chengji_id", String.valueOf(now_jianli.getId()));
                        bundle.putString("id", "4");
                        bundle.putString("type", "3");
                        Utils.navigation(SearchArtExamActivity.this, "/app/SchoolResultActivity", bundle);
                    } else if (now_kao_type == 2) {
                        if (title.equals("艺体统考根据分数选大学")) {
                            ToastUtils.showShort("请录入统考成绩");
                            break;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("chengji_id", String.valueOf(now_jianli.getId()));
                        bundle.putString("id", "6");
                        bundle.putString("type", "3");
                        Utils.navigation(SearchArtExamActivity.this, "/app/FindSchoolActivity", bundle);
                    } else {
                        ToastUtils.showShort("您不是艺考生哦！");
                    }
                    break;
                case 3:
                    if (!is_normal) {
                        ToastUtils.showShort("您是艺术生，无法查询哦！");
                        break;
                    }
                    bundle = new Bundle();
                    String jianli1 = String.valueOf(now_jianli.getId());
                    if (TextUtils.isEmpty(jianli1)) {
                        ToastUtils.showShort("请完善成绩信息");
                        break;
                    }
                    bundle.putString("chengji_id", jianli1);
                    // The required picks are checked in order: major, then category, then
                    // province. The first one missing stops the search with its own message, and
                    // navigation happens only when all three are set.
                    if (TextUtils.isEmpty(zhuanye_id)) {
                        ToastUtils.showShort("请至少选择一个报考专业");
                        break;
                    }
                    bundle.putString("zhuanye", zhuanye_id);
                    if (TextUtils.isEmpty(yuanxiao_id)) {
                        ToastUtils.showShort("请至少选择一个院校类别");
                        break;
                    }
                    bundle.putString("yuanxiao", yuanxiao_id);
                    if (TextUtils.isEmpty(shengfen_id)) {
                        ToastUtils.showShort("请至少选择一个学校省份");
                        break;
                    }
                    bundle.putString("xuexiao", shengfen_id);
                    bundle.putString("id", "3");
                    bundle.putString("type", "2");
                    Utils.navigation(SearchArtExamActivity.this, "/app/SchoolResultActivity", bundle);
                    break;
            }
        });
        // Both the prompt row and the filled record row open the same record chooser.
        pointLl.setOnClickListener(view -> {
            point_click();
        });
        point1Ll.setOnClickListener(view -> {
            point_click();
        });

    }

    /**
     * While pointTv still shows the basic-info prompt, meaning no record has been loaded, the user
     * goes to add a score with this route as the return path. Otherwise a sheet lists every
     * record, and the chosen one becomes current through load_data.
     */
    private void point_click() {
        if (pointTv.getText().toString().contains("您的基本信息")) {
            Bundle bundle = new Bundle();
            bundle.putString("path", "/app/SearchArtExamActivity");
            Utils.navigation(SearchArtExamActivity.this, "/app/AddResultActivity", bundle);
        } else {
            builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity()).setTitle("请选择要查询的成绩");
            for (int i = 0; i < jianli_list.size(); i++) {
                JianLiData data = jianli_list.get(i);
                // The subject-track type appears only for provinces where NormalUtils.is_wenli
                // returns true.
                boolean show = NormalUtils.is_wenli(data.getProvince_text());
                String val = data.getProvince_text() + "  " + (show ? data.getStringType() : "") + "  " + data.getTotal() + "    " + data.getLine_type();
                if (!TextUtils.isEmpty(data.getSubjects_new())) {
                    val += "\n" + data.getSubjects_new();
                }
                // new1 == 0 is labeled normal and anything else art; for new1 == 1, test_type 2
                // gets the school-exam label and any other value the unified one.
                boolean normal = data.getNew1() == 0;
                val += "-" + (normal ? "普通" : "艺术");
                if (data.getNew1() == 1) {
                    val += "/" + (data.getTest_type() == 2 ? "校考" : "统考");
                }
                builder.addItem(val);
            }
            // Items were added in list order, so the sheet position indexes jianli_list directly.
            builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                dialog.dismiss();
                load_data(jianli_list.get(position));
            }).build().show();
        }
    }

    /**
     * Shared setup for modes 1 and 2. INVISIBLE, not GONE, keeps the school and major rows' space
     * in the layout, and the records are requested at the end.
     */
    private void load_normal_search() {
        searchBtn.setText("立即查看");
        pointLl.setVisibility(View.VISIBLE);
        schoolNameLl.setVisibility(View.INVISIBLE);
        artLl.setVisibility(View.INVISIBLE);
        art3Ll.setVisibility(View.GONE);
        art4Ll.setVisibility(View.GONE);
        artLl.setOnClickListener(view -> {
            mPresenter.get_zhuanyes(school_id);
        });
        mPresenter.get_jianlis();
    }

    /**
     * Position 1 is the province list and position 2 the art majors. A non-empty cache is shown at
     * once. An empty one triggers a presenter fetch whose answer reaches load_code; only the
     * majors request sends province, school and exam type.
     */
    private void load_list_code(int position) {
        List<CodeData> codeData = new ArrayList<>();
        switch (position) {
            case 1:
                codeData = codeData1;
                break;
            case 2:
                codeData = codeData2;
                break;
        }
        if (codeData.size() > 0) {
            load_dialog(position, codeData);
        } else {
            if (position == 2) {
                mPresenter.get_code(position, province_id, school_id, test_type);
            } else {
                mPresenter.get_code(position, "", "", "");
            }
        }
    }

    /**
     * vposi picks both the sheet title and the target fields. Position 2 stores the item's id in
     * zhuanye_id and its name in artTv; position 1 stores the item's area id in province_id and
     * its name in art6Tv.
     */
    private void load_dialog(int vposi, List<CodeData> codeData) {
        String title = "请选择您毕业的省份";
        if (vposi == 2) {
            title = "请选择艺术专业";
        }
        builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        builder.setTitle(title);
        for (int i = 0; i < codeData.size(); i++) {
            builder.addItem(codeData.get(i).getName());
        }
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            if (vposi == 2) {
                zhuanye_id = codeData.get(position).getId();
                artTv.setText(codeData.get(position).getName());
            } else {
                province_id = codeData.get(position).getArea_id();
                art6Tv.setText(codeData.get(position).getName());
            }
        }).build().show();
    }


    /**
     * A null list leaves the cache untouched. An empty list is cached but opens no sheet, and
     * since its size is 0 the next click fetches again.
     */
    @Override
    public void load_code(int position, List<CodeData> list) {
        if (list != null) {
            switch (position) {
                case 1:
                    codeData1 = list;
                    break;
                case 2:
                    codeData2 = list;
                    break;
            }
            if (list.size() > 0) {
                load_dialog(position, list);
            }
        }
    }

    /**
     * A true result opens the art result screen and false opens order confirmation; both receive
     * the Bundle built by the mode-0 search.
     */
    @Override
    public void load_order(boolean result, ResultData data) {
        if (result) {
            Utils.navigation(this, "/app/ArtResultActivity", bundle);
        } else {
            Utils.navigation(getActivity(), "/app/ConfirmOrderActivity", bundle);
        }
    }

    /**
     * msg.what picks the case, and each case casts msg.obj to the type it expects, so a message
     * carrying another type throws ClassCastException.
     */
    @Subscriber(tag = "/app/SearchArtExamActivity")
    public void onEvents(Message msg) {
        ProfessionalData data;
        switch (msg.what) {
            case EventBusTags.zhuanye_id:
                data = (ProfessionalData) msg.obj;
                artTv.setText(data.getClass_name());
                zhuanye_id = data.getSpecial_id();
                break;
            case EventBusTags.school_id:
                data = (ProfessionalData) msg.obj;
                // Only a school with a different name clears the major and the cached majors;
                // picking the same school again keeps the major.
                String old_school = schoolNameTv.getText().toString().trim();
                if (!old_school.equals(data.getName())) {
                    artTv.setText("");
                    zhuanye_id = "";
                    codeData2 = new ArrayList<>();
                }
                schoolNameTv.setText(data.getName());
                school_id = data.getId();
                break;
            // Ids are joined with commas and no trailing comma, e.g. ids 4 and 9 give "4,9". The
            // text shows the first class name plus the count when more than one is picked. An
            // empty list throws at get(0), so senders must pass at least one item.
            case EventBusTags.zhiyuan_id:
                List<ProfessionalData> list = (List<ProfessionalData>) msg.obj;
                zhuanye_id = "";
                for (int i = 0; i < list.size(); i++) {
                    data = list.get(i);
                    if (i == list.size() - 1) {
                        zhuanye_id += data.getId();
                    } else {
                        zhuanye_id += data.getId() + ",";
                    }
                }
                if (list.size() > 1) {
                    artTv.setText(list.get(0).getClass_name() + "等" + list.size() + "个专业");
                } else {
                    artTv.setText(list.get(0).getClass_name());
                }
                break;
            // Labels are joined with commas for display. The ids go into an int array, which Gson
            // writes as "[3,11]"; stripping the brackets leaves "3,11", and an empty list leaves
            // an empty string.
            case EventBusTags.get_sheng_id:
                List<TagData> tagData = (List<TagData>) msg.obj;
                String sheng_val = "";
                int[] sheng = new int[tagData.size()];
                for (int i = 0; i < tagData.size(); i++) {
                    if (!TextUtils.isEmpty(sheng_val)) {
                        sheng_val += ",";
                    }
                    sheng_val += tagData.get(i).getLabel_name();
                    sheng[i] = tagData.get(i).getLabel_id();
                }
                shengfen_id = (new Gson()).toJson(sheng).replace("[", "").replace("]", "");
                art4Tv.setText(sheng_val);
                break;
            // A newly added score reloads the record list.
            case EventBusTags.add_result:
                mPresenter.get_jianlis();
                break;
        }
    }

    /**
     * Stores the role, replaces the list and makes the first record current. With records, the
     * prompt row is hidden and the record row shown; with none, the reverse.
     */
    @Override
    public void load_jianli(String role, List<JianLiData> list) {
        this.role = role;
        jianli_list = new ArrayList<>();
        if (list != null && list.size() > 0) {
            jianli_list = list;
            load_data(list.get(0));
            if (role.equals("1")) {
            }
        }
        pointLl.setVisibility(jianli_list.size() > 0 ? View.GONE : View.VISIBLE);
        point1Ll.setVisibility(jianli_list.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The list must not be null, since its size is read before anything else; an empty list opens
     * no sheet.
     */
    @Override
    public void load_zhuanyes(List<ProfessionalData> list) {
        professionalData = list;
        if (list.size() > 0) {
            builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
            for (int i = 0; i < professionalData.size(); i++) {
                ProfessionalData data = professionalData.get(i);
                builder.addItem(data.getClass_name());
            }
            builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                dialog.dismiss();
                ToastUtils.showShort("123:" + position);
            }).build().show();
        }
    }

    /**
     * Sets now_jianli, now_kao_type and is_normal together, then fills the one-line summary in
     * pointTv and the four detail fields. The search button and point_click both rely on these
     * values.
     */
    private void load_data(JianLiData data) {
        now_jianli = data;
        if (now_jianli.getNew1() == 1) {
            now_kao_type = now_jianli.getTest_type();
        } else {
            now_kao_type = 0;
        }
        String val = data.getProvince_text() + "  " + data.getStringType() + "  " + data.getTotal() + "    " + data.getLine_type();
        if (!TextUtils.isEmpty(data.getSubjects_new())) {
            val += "\n" + data.getSubjects_new();
        }
        is_normal = data.getNew1() == 0;
        val += "-" + (is_normal ? "普通" : "艺术");
        if (data.getNew1() == 1) {
            val += "/" + (data.getTest_type() == 2 ? "校考" : "统考");
        }
        pointTv.setText(val);
        point1Tv.setText(data.getProvince_text());
        String p2 = "";
        if (!TextUtils.isEmpty(data.getSubjects_new())) {
            p2 += data.getSubjects_new();
        }
        if (!TextUtils.isEmpty(data.getStringType())) {
            p2 += data.getStringType();
        }
        point2Tv.setText(p2);
        // The track row shows only for provinces where NormalUtils.is_wenli returns true.
        point2Ll.setVisibility(NormalUtils.is_wenli(data.getProvince_text()) ? View.VISIBLE : View.GONE);
        String str_line = data.getLine_type();
        is_normal = data.getNew1() == 0;
        str_line += "/" + (is_normal ? "普通" : "艺术");
        if (data.getNew1() == 1) {
            str_line += "/" + (data.getTest_type() == 2 ? "校考" : "统考");
        }
        point3Tv.setText(str_line);
        point4Tv.setText(data.getTotal());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
        // Lets the presenter close this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields after super.onCreate has run.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * Gives the bottom-sheet builders and Utils.navigation this activity as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
