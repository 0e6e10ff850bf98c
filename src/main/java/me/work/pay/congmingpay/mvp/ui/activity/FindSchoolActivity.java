/*
 * Lists schools for a mode chosen by the launching intent, fetching pages through
 * FindSchoolPresenter into a RecyclerView with pull-to-refresh and load-more. initData reads the
 * extras, sets confirm_id, overseas and is_liuxue from the title, wires the adapter, filters and
 * buttons, then requests page 1. Every reload goes through get_list(boolean), which sets
 * page_index and calls one of two presenter queries; the presenter answers through get_list(int,
 * boolean, List), which uses that same page_index to replace or append rows and to decide on the
 * pay footer and further paging. Filter code lists are fetched once on demand, then shown in a
 * bottom sheet.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerFindSchoolComponent;
import me.work.pay.congmingpay.mvp.contract.FindSchoolContract;
import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;
import me.work.pay.congmingpay.mvp.presenter.FindSchoolPresenter;

import org.simple.eventbus.Subscriber;

/**
 * Registered under the same route path that check_btn navigates to and that onEvents subscribes
 * with, so the screen can reopen itself in another mode.
 */
@Route(path = "/app/FindSchoolActivity")
public class FindSchoolActivity extends BaseActivity<FindSchoolPresenter> implements FindSchoolContract.View {

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.search_et_ll)
    LinearLayout searchEtLl;
    @BindView(R.id.search_tv_ll)
    LinearLayout searchTvLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll11)
    LinearLayout ll11;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.check_btn_ll)
    LinearLayout check_btn_ll;
    @BindView(R.id.search_school_et)
    EditText searchSchoolEt;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_val_tv)
    TextView searchValTv;
    @BindView(R.id.tag_ll)
    LinearLayout tagLl;
    @BindView(R.id.check_btn)
    Button check_btn;

    /**
     * list only seeds the adapter; the response callback replaces or extends the adapter's own
     * data, so rows should be read through adapter.getData().
     */
    BaseQuickAdapter<SchoolData, BaseViewHolder> adapter;
    List<SchoolData> list = new ArrayList<>();
    /**
     * Mirrors the result flag of the last list response; while false, paging stops after the first
     * page and the footer may be attached.
     */
    boolean have_pay_btn = true;
    /**
     * confirm_id starts as "1" but initData overwrites it with the "id" extra, which is null when
     * absent, and the title switch may set it again. The other ids are forwarded unchanged to the
     * presenter and to the detail and order screens.
     */
    String confirm_type = "", title = "", confirm_id = "1", chengji_id = "", zhuanye_id = "", yuanxiao_id = "", shengfen_id = "", result_type = "";
    List<CodeData> country_codes = new ArrayList<>();
    List<CodeData> major_codes = new ArrayList<>();
    List<CodeData> degree_codes = new ArrayList<>();
    /**
     * builder and codeData are rebuilt by each load_dialog call; the sheet's click listener reads
     * codeData to map a tapped row back to its entry.
     */
    QMUIBottomSheet.BottomListSheetBuilder builder;
    List<CodeData> codeData;
    View footView;
    /**
     * Set only by the overseas titles in initData; it switches the list query, row details, the
     * detail type and reloading on resume.
     */
    boolean is_liuxue = false;
    /**
     * country, xuewei and special_id hold the chosen filter ids, with "" meaning no filter;
     * search_val keeps the last chosen major name so the search screen can reopen with it.
     */
    String special_id = "", overseas = "1", country = "", xuewei = "", class_type = "", search_val = "";
    /**
     * page_index is the page last requested, starting at 1; initData replaces resume with the
     * "resume" extra, defaulting to 2.
     */
    int page_index = 1, resume = 1;
    /**
     * Set from each list response (res == 1) and read by check_btn.
     */
    boolean have_jianli = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter.
        DaggerFindSchoolComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_school;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Any missing string extra reads as null; title must be present because the switch below
        // runs on it.
        title = getIntent().getStringExtra("title");
        confirm_id = getIntent().getStringExtra("id");
        confirm_type = getIntent().getStringExtra("type");
        chengji_id = getIntent().getStringExtra("chengji_id");
        zhuanye_id = getIntent().getStringExtra("zhuanye");
        yuanxiao_id = getIntent().getStringExtra("yuanxiao");
        shengfen_id = getIntent().getStringExtra("xuexiao");
        result_type = getIntent().getStringExtra("result_type");
        // Inflated once without a parent and reused as the pay footer; the list callback adds and
        // removes this same instance.
        footView = getLayoutInflater().inflate(R.layout.include_pay_more, null);
        resume = getIntent().getIntExtra("resume", 2);
        // With have_jianli set it reopens this screen with id "5" and resume 2, which hides
        // check_btn_ll there for an overseas title; otherwise it opens UserResumeActivity.
        check_btn.setOnClickListener(view -> {
            if (have_jianli) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("resume", 2);
                bundle.putString("id", "5");
                Utils.navigation(this, "/app/FindSchoolActivity", bundle);
            } else {
                ArmsUtils.startActivity(UserResumeActivity.class);
            }
        });
        Button btn = (Button) footView.findViewById(R.id.get_more_btn);
        // Builds the ConfirmOrderActivity bundle from type "1", the current confirm_id and that
        // mode's extras. For example, confirm_id "6" sends chengji_id and replaces id with "4";
        // "2" adds special_id only if a major was chosen. Nothing happens when confirm_id is empty
        // or null.
        btn.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(confirm_id)) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("id", confirm_id);
                switch (confirm_id) {
                    case "1":
                        if (!TextUtils.isEmpty(special_id)) {
                            bundle.putString("special_id", special_id);
                        }
                        bundle.putString("chengji_id", chengji_id);
                        bundle.putString("class_type", class_type);
                        break;
                    case "2":
                        if (!TextUtils.isEmpty(special_id)) {
                            bundle.putString("special_id", special_id);
                        }
                        break;
                    case "3":
                        bundle.putString("chengji_id", chengji_id);
                        bundle.putString("zhuanye", zhuanye_id);
                        bundle.putString("yuanxiao", yuanxiao_id);
                        bundle.putString("xuexiao", shengfen_id);
                        bundle.putString("result_type", result_type);
                        break;
                    case "4":
                        bundle.putString("chengji_id", chengji_id);
                        bundle.putString("result_type", result_type);
                        break;
                    case "5":
                        bundle.putString("overseas", overseas);
                        break;
                    case "6":
                        bundle.putString("chengji_id", chengji_id);
                        bundle.putString("id", "4");
                        break;
                }
                Utils.navigation(getActivity(), "/app/ConfirmOrderActivity", bundle);
            }
        });
        setTitle(title);
        // Three titles fix confirm_id to 1, 2 and 3; the rest keep the intent's id. Each case also
        // picks which search row and tag row are visible, and the overseas titles set overseas to
        // 1, 2 or 3 and turn on is_liuxue. Unmatched titles leave the layout as inflated.
        switch (title) {
            case "根据分数选大学":
                confirm_id = "1";
                searchTvLl.setVisibility(View.GONE);
                searchEtLl.setVisibility(View.GONE);
                tagLl.setVisibility(View.GONE);
                break;
            case "根据专业选大学":
                confirm_id = "2";
                searchTvLl.setVisibility(View.VISIBLE);
                searchEtLl.setVisibility(View.GONE);
                tagLl.setVisibility(View.GONE);
                break;
            case "艺体统考根据分数选大学1":
                confirm_id = "3";
                searchTvLl.setVisibility(View.GONE);
                searchEtLl.setVisibility(View.GONE);
                tagLl.setVisibility(View.GONE);
                break;
            case "艺体统考根据分数选大学":
            case "艺术校考合格证排序智能生成志愿":
            case "高考志愿智能生成":
                searchTvLl.setVisibility(View.GONE);
                searchEtLl.setVisibility(View.GONE);
                tagLl.setVisibility(View.GONE);
                break;
            case "零学费留学":
                overseas = "1";
                searchValTv.setText("请输入要搜索的院校");
                searchTvLl.setVisibility(View.GONE);
                searchEtLl.setVisibility(View.VISIBLE);
                tagLl.setVisibility(View.VISIBLE);
                is_liuxue = true;
                break;
            case "全球名校本硕博申请":
                searchValTv.setText("请输入要搜索的院校");
                overseas = "2";
                searchTvLl.setVisibility(View.VISIBLE);
                searchEtLl.setVisibility(View.GONE);
                tagLl.setVisibility(View.VISIBLE);
                is_liuxue = true;
                break;
            case "自招项目中外名校联合办学": // the home tile's label without its line break
            case "中外名校联合办学自招项目":
                overseas = "3";
                searchValTv.setText("请输入要搜索的院校");
                searchTvLl.setVisibility(View.VISIBLE);
                searchEtLl.setVisibility(View.GONE);
                tagLl.setVisibility(View.VISIBLE);
                is_liuxue = true;
                break;
            default:
                break;
        }
        // check_btn_ll is toggled only in overseas modes: hidden for resume 2, shown otherwise.
        if (is_liuxue) {
            check_btn_ll.setVisibility(resume == 2 ? View.GONE : View.VISIBLE);
        }
        // Read after the switch; it feeds the footer's mode 1 bundle and the non-overseas list
        // query.
        class_type = getIntent().getStringExtra("class_type");
        RequestOptions options1 = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.default_user)
                .error(R.mipmap.default_user)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop());
        // convert runs on every bind, so each view it touches is set in both branches; otherwise a
        // recycled row would keep its previous values.
        adapter = new BaseQuickAdapter<SchoolData, BaseViewHolder>(R.layout.item_school, list) {
            @Override
            protected void convert(BaseViewHolder helper, SchoolData item) {
                // Falls back to a fixed image address when the item has no logo; images are
                // circle-cropped with the default avatar as placeholder and error image.
                String logo = "https://gaokao.chsi.com.cn/sch/image/view.do?id=255198494";
                if (!TextUtils.isEmpty(item.getLogo())) {
                    logo = item.getLogo();
                }
                Glide.with(getActivity()).load(logo).apply(options1).into((ImageView) helper.getView(R.id.iv));
                helper.setText(R.id.name_tv, item.getName());
                helper.setText(R.id.address_tv, item.getProvince_name());
                // fm_tv shows fencha when it is non-empty and is cleared otherwise.
                if (!TextUtils.isEmpty(item.getFencha())) {
                    helper.setText(R.id.fm_tv, "凤鸣数值：" + item.getFencha());
                } else {
                    helper.setText(R.id.fm_tv, "");
                }
                // Registers total_ll as a child click target, which is what fires the item child
                // click listener below.
                helper.addOnClickListener(R.id.total_ll);
                // address_iv is shown only outside overseas modes.
                helper.setGone(R.id.address_iv, !is_liuxue);
                // Overseas rows join county_name and w_dizhi with no separator, skipping empty
                // parts: "A" and "B" give "AB", an empty county_name gives "B". Other rows show
                // tags.
                if (is_liuxue) {
                    String tag = "";
                    if (!TextUtils.isEmpty(item.getCounty_name())) {
                        tag += item.getCounty_name();
                    }
                    if (!TextUtils.isEmpty(item.getW_dizhi())) {
                        tag += item.getW_dizhi();
                    }
                    helper.setText(R.id.tag_tv, tag);
                } else {
                    helper.setText(R.id.tag_tv, item.getTags());
                }
                // hot_num_tv is shown only in modes 1 and 3.
                helper.setGone(R.id.hot_num_tv, "1".equals(confirm_id) || "3".equals(confirm_id));
            }
        };
        // Opens the detail screen for the tapped row with the same filter ids the list used; type
        // is "3" in overseas modes and "2" otherwise.
        adapter.setOnItemChildClickListener((adapter1, view, i) -> {
            Bundle bundle = new Bundle();
            SchoolData data = (SchoolData) adapter1.getData().get(i);
            bundle.putString("id", confirm_id);
            bundle.putString("type", is_liuxue ? "3" : "2");
            bundle.putSerializable("detail", data);
            bundle.putString("chengji_id", chengji_id);
            bundle.putString("zhuanye", zhuanye_id);
            bundle.putString("yuanxiao", yuanxiao_id);
            bundle.putString("xuexiao", shengfen_id);
            bundle.putString("result_type", result_type);
            bundle.putBoolean("is_liuxue", is_liuxue);
            Utils.navigation(getActivity(), "/app/SchoolDetailActivity", bundle);
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more both go through get_list, which sets page_index before the
        // request.
        srl.setOnRefreshListener(() -> {
            get_list(true);
        });
        adapter.setOnLoadMoreListener(() -> {
            get_list(false);
        }, rv);
        // Opens the major search screen prefilled with the last chosen major; its choice comes
        // back through onEvents.
        searchTvLl.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("search_val", search_val);
            Utils.navigation(getActivity(), "/app/SearchProfessionalActivity", bundle);
        });
        rv.setAdapter(adapter);
        // Requests page 1 only after the adapter is attached, so the response has an adapter to
        // fill.
        get_list(true);
        // Re-queries page 1; only the overseas query reads searchSchoolEt.
        searchTv.setOnClickListener(view -> {
            get_list(true);
        });

        // Each filter row fetches its code list on first tap and get_code opens the sheet when it
        // arrives; later taps use the cached list. An empty response leaves the list empty, so the
        // next tap fetches again.
        ll1.setOnClickListener(view -> {
            if (country_codes.size() == 0) {
                mPresenter.get_code(1);
            } else {
                load_dialog(1);
            }
        });
        ll11.setOnClickListener(view -> {
            if (major_codes.size() == 0) {
                mPresenter.get_code(2);
            } else {
                load_dialog(2);
            }
        });
        ll2.setOnClickListener(view -> {
            if (degree_codes.size() == 0) {
                mPresenter.get_code(3);
            } else {
                load_dialog(3);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Overseas modes reload page 1 on every resume, including the one right after initData.
        if (is_liuxue) {
            get_list(true);
        }
    }

    /**
     * true resets to page 1, false advances page_index before asking; after pages 1 and 2,
     * load-more requests page 3. The callback compares page_index with 1 to replace or append, so
     * it must be set before the presenter call.
     */
    private void get_list(boolean refresh) {
        if (refresh) {
            page_index = 1;
        } else {
            page_index++;
        }
        // Overseas modes query by search text plus overseas, country, xuewei, special_id and
        // resume; the other modes query by confirm_id and the score, major and school ids.
        if (is_liuxue) {
            mPresenter.get_cn_school_list(searchSchoolEt.getText().toString().trim(), overseas, country, xuewei, special_id, resume, page_index);
        } else {
            mPresenter.get_schoo_list(confirm_id, chengji_id, special_id, page_index, is_liuxue, class_type, shengfen_id, zhuanye_id, yuanxiao_id);
        }
    }

    /**
     * posi picks both the code list and its label field: 1 uses title, 2 class_name, 3 name.
     */
    private void load_dialog(int posi) {
        builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        codeData = new ArrayList<>();
        String title = "";
        switch (posi) {
            case 1:
                title = "请选择国家信息";
                codeData = country_codes;
                break;
            case 2:
                title = "请选择专业信息";
                codeData = major_codes;
                break;
            case 3:
                title = "请选择学位信息";
                codeData = degree_codes;
                break;
        }
        builder.setTitle(title);
        // Row 0 is the catch-all entry, so sheet row p maps to codeData.get(p - 1); with three
        // codes the sheet has four rows and tapping row 2 selects codeData.get(1).
        builder.addItem("全部");
        for (int i = 0; i < codeData.size(); i++) {
            CodeData data = codeData.get(i);
            switch (posi) {
                case 1:
                    builder.addItem(data.getTitle());
                    break;
                case 2:
                    builder.addItem(data.getClass_name());
                    break;
                case 3:
                    builder.addItem(data.getName());
                    break;
            }
        }
        // With no codes no listener is attached and the sheet is not shown.
        if (codeData.size() > 0) {
            builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                dialog.dismiss();
                // Row 0 clears that filter to "" and resets its label.
                if (position == 0) {
                    switch (posi) {
                        case 1:
                            country = "";
                            tv1.setText("国家：全部");
                            break;
                        case 2:
                            special_id = "";
                            tv11.setText("专业：全部");
                            break;
                        case 3:
                            xuewei = "";
                            tv2.setText("学位：全部");
                            break;
                    }
                } else {
                    CodeData data = codeData.get(position - 1);
                    switch (posi) {
                        case 1:
                            country = data.getId();
                            tv1.setText("国家：" + data.getTitle());
                            break;
                        case 2:
                            // special_id is shared with the major search, the non-overseas query
                            // and the order bundle.
                            special_id = codeData.get(position - 1).getId();
                            tv11.setText("专业：" + data.getClass_name());
                            break;
                        case 3:
                            xuewei = codeData.get(position - 1).getId();
                            tv2.setText("学位：" + data.getName());
                            break;
                    }
                }
                // Any choice, the catch-all included, reloads from page 1.
                get_list(true);
            }).build().show();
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
        // A null message throws before any snackbar is shown.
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
        // Binds the @BindView fields once super.onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Receives messages posted on the event bus with this route as their tag.
     */
    @Subscriber(tag = "/app/FindSchoolActivity")
    public void onEvents(Message msg) {
        switch (msg.what) {
            // A major chosen on the search screen sets search_val and the label from its name and
            // special_id from its id, then reloads page 1.
            case EventBusTags.zhuanye_id:
                ProfessionalData data = (ProfessionalData) msg.obj;
                search_val = data.getClass_name();
                searchValTv.setText(data.getClass_name());
                special_id = data.getId();
                get_list(true);
                break;
            // A payment result reloads page 1, so the next response's result flag is applied to
            // the footer and paging.
            case EventBusTags.pay_result:
                get_list(true);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Presenter callback for both queries: res sets have_jianli, result becomes have_pay_btn, and
     * data is the page for page_index.
     */
    @Override
    public void get_list(int res, boolean result, List<SchoolData> data) {
        have_jianli = res == 1;
        srl.setRefreshing(false);
        have_pay_btn = result;
        // Null data clears the rows only on page 1; on later pages the existing rows stay.
        if (data == null) {
            if (page_index == 1) {
                adapter.setNewData(new ArrayList<>());
            }
        } else {
            if (page_index == 1) {
                // Without result the footer is reattached on page 1: in mode 2 only when rows
                // exist and a major is chosen, in other modes only when rows exist and resume is
                // 2. With result it is removed.
                if (!have_pay_btn) {
                    adapter.removeAllFooterView();
                    if (confirm_id.equals("2")) {
                        if (data.size() > 0 && !TextUtils.isEmpty(special_id)) {
                            adapter.addFooterView(footView);
                        }
                    } else {
                        if (data.size() > 0 && resume == 2) {
                            adapter.addFooterView(footView);
                        }
                    }

                } else {
                    adapter.removeFooterView(footView);
                }
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
            // Paging continues only with at least 10 rows and result true, otherwise load-more
            // ends with its end view hidden; 10 rows with result true allow page 2, 7 rows or
            // result false stop here.
            if (data.size() >= 10 && have_pay_btn) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Caches the codes for posi so later taps skip the request, then opens the sheet.
     */
    @Override
    public void get_code(int posi, List<CodeData> data) {
        switch (posi) {
            case 1:
                country_codes = data;
                break;
            case 2:
                major_codes = data;
                break;
            case 3:
                degree_codes = data;
                break;
        }
        load_dialog(posi);
    }
}
