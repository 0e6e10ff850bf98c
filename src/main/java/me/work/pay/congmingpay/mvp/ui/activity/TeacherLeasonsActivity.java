/*
 * Lists lessons page by page, with a search box and a category picker. get_list sets page_index,
 * resetting it to 1 or moving it up, and asks the presenter with the trimmed search text and
 * search_type. The presenter replies through load_teacher_leason, which replaces or appends the
 * adapter's rows. The pop icon opens a category sheet, fetched through load_code on first use.
 * Picking a category sets search_type and reloads from page 1.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerTeacherLeasonsComponent;
import me.work.pay.congmingpay.mvp.contract.TeacherLeasonsContract;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.presenter.TeacherLeasonsPresenter;

/**
 * 大学名师课堂listactivity
 *
 */
@Route(path = "/app/TeacherLeasonsActivity")
public class TeacherLeasonsActivity extends BaseActivity<TeacherLeasonsPresenter> implements TeacherLeasonsContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.search_school_et)
    EditText searchSchoolEt;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_et_ll)
    LinearLayout searchEtLl;
    @BindView(R.id.pop_iv)
    ImageView popIv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;


    /**
     * Built over list. In each row, total_ll is the registered click target.
     */
    BaseQuickAdapter<LeasonData, BaseViewHolder> adapter;
    List<LeasonData> list = new ArrayList<>();
    /**
     * Page last requested, counted from 1. It is stepped back if a later page fails.
     */
    int page_index = 1;

    /**
     * Category id sent with every request. The empty string means all categories.
     */
    String search_type = "";
    /**
     * Category sheet, built by load_code. It stays null until a non-empty category reply arrives.
     */
    QMUIBottomSheet.BottomListSheetBuilder builder;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherLeasonsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_leasons;
    }

    /**
     * Shows the sheet if categories are already held. Otherwise it asks the presenter, and the
     * load_code reply builds and shows the sheet.
     */
    private void load_data() {
        if (code_list.size() > 0) {
            builder.build().show();
        } else {
            mPresenter.get_code();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("大学名师课堂");
        popIv.setOnClickListener(v -> {

            load_data();
        });


        // Thumbnail options: img_default shows while loading and on error, and every form is
        // cached on disk.
        RequestOptions options1 = new RequestOptions
                ()
                .centerCrop()
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        adapter = new BaseQuickAdapter<LeasonData, BaseViewHolder>(R.layout.item_video, list) {
            @Override
            protected void convert(BaseViewHolder helper, LeasonData item) {
                Glide.with(TeacherLeasonsActivity.this)
                        .load(item.getPath_url())
                        .apply(options1)
                        .into((ImageView) helper.getView(R.id.video_iv));
                helper.setText(R.id.title_tv, item.getTitle());
                helper.setText(R.id.teacher_name_tv, item.getText());
                helper.setText(R.id.price_tv, "￥" + item.getMoney());
                helper.setText(R.id.time_tv, item.getCtime() + "上传");
                helper.setText(R.id.read_tv, "销量：" + item.getSales_nums());
                // Only total_ll is registered, so taps reach the child-click listener below
                // through that view.
                helper.addOnClickListener(R.id.total_ll);
            }
        };
        // The lambda's adapter parameter hides the field, hence this.adapter. Without a header,
        // position is the index into the data.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", this.adapter.getData().get(position).getId());
            bundle.putString("type", "6");
            Utils.navigation(TeacherLeasonsActivity.this, "/app/TeacherleasonsDetailActivity", bundle);
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Refresh starts again at page 1. Reaching the end of the list asks for the next page.
        srl.setOnRefreshListener(() -> get_list(true));
        adapter.setOnLoadMoreListener(() -> get_list(false), rv);

        // Search reloads from page 1 with the current text and category.
        searchTv.setOnClickListener(v -> get_list(true));
        rv.setAdapter(adapter);
        get_list(true);
    }

    /**
     * For example, after pages 1 and 2 have loaded, load-more asks for page 3, while refresh or
     * search asks for page 1 again.
     */
    private void get_list(boolean fromFirstPage) {
        srl.setRefreshing(true);
        if (fromFirstPage) {
            page_index = 1;
        } else {
            page_index++;
        }

        mPresenter.load_teacher_leason(searchSchoolEt.getText().toString().trim(), search_type, page_index);
    }

    @Override
    public void load_teacher_leason(List<LeasonData> data) {
        srl.setRefreshing(false);
        if (data != null) {
            leasonData = data;
            // Page 1 replaces the rows, and later pages are appended.
            if (page_index == 1) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
            // A page shorter than 10 counts as the last one. For example, 7 rows end load-more,
            // while exactly 10 keep it open, so one more request returns 0 rows and ends it.
            if (data.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null reply counts as a failure. On page 1 the list is cleared. On later pages
            // page_index is stepped back, so the next load-more asks for the same page again.
            if (page_index == 1) {
                adapter.setNewData(new ArrayList<>());
            } else {
                page_index--;
                adapter.loadMoreFail();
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
        // Binds this activity's @BindView fields after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Last page received, stored by load_teacher_leason.
     */
    List<LeasonData> leasonData = new ArrayList<>();
    /**
     * Categories from the last load_code reply. Whether it is empty decides if load_data shows the
     * sheet or fetches again.
     */
    List<LeasonData> code_list = new ArrayList<>();

    @Override
    public void load_code(List<LeasonData> leasonData) {
        // A null reply is stored as empty, so the next tap fetches again. An empty reply builds
        // and shows nothing.
        code_list = leasonData != null ? leasonData : new ArrayList<>();
        if (leasonData != null && leasonData.size() > 0) {
            builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                    .setTitle("请选择视频类型");

            // Entry 0 is the "all" choice, so sheet position p maps to code_list entry p-1. For
            // example, position 2 picks code_list.get(1), and position 0 clears search_type.
            builder.addItem("全部");
            for (LeasonData data : code_list) {
                builder.addItem(data.getClass_name());
            }
            builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                dialog.dismiss();
                if (position == 0) {
                    search_type = "";
                } else {
                    search_type = code_list.get(position - 1).getId();
                }
                get_list(true);
            }).build().show();
        }
    }
}
