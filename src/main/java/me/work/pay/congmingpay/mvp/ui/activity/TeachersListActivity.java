/*
 * Shows a paged, searchable list of users in a RecyclerView that can be filtered by province.
 * Every load goes through get_list(), which keeps the page number and passes the search text,
 * area, mode flag and province id to the presenter. The presenter answers through
 * load_teacher_list() and get_province(). The title extra chooses between two modes: in the
 * service mode, rows show different fields and a tap opens a service detail page instead of a
 * teacher detail page. A second button on each row opens a chat keyed by the user's mobile number.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerTeachersListComponent;
import me.work.pay.congmingpay.mvp.contract.TeachersListContract;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;
import me.work.pay.congmingpay.mvp.model.entity.ProvinceData;
import me.work.pay.congmingpay.mvp.model.entity.ServiceData;
import me.work.pay.congmingpay.mvp.presenter.TeachersListPresenter;
import me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment;

/**
 * Registered under this route path, so other screens open it by path through the router instead of
 * by class.
 */
@Route(path = "/app/TeachersListActivity")
public class TeachersListActivity extends BaseActivity<TeachersListPresenter> implements TeachersListContract.View {
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.get_province_tv)
    TextView getProvinceTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which sets mPresenter before
        // initData uses it.
        DaggerTeachersListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teachers_list;
    }

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // is_liuxue_service becomes true only when the title extra exactly equals the compared
        // string. With no title it stays false and a default title is shown.
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
            is_liuxue_service = title.equals("留学服务");
        }else {
            setTitle("教师列表");
        }
        // The sheet is rebuilt on every tap from whatever province_list holds at that moment.
        // Before get_province() has delivered a list, it shows only the nationwide item.
        getProvinceTv.setOnClickListener(v->{
            QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                    .setTitle("请选择省份");
                builder.addItem("全国");
            for (ProvinceData data : province_list) {
                builder.addItem(data.getProvince());
            }
            // item 0 is the nationwide entry, provinces follow it
            builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                dialog.dismiss();
                if (position == 0) {
                    province_id = "";
                    getProvinceTv.setText("全国");
                } else {
                    // For example, tapping position 3 picks province_list index 2, and its numeric
                    // id is sent to the server as a string.
                    province_id = "" + province_list.get(position - 1).getId();
                    getProvinceTv.setText(province_list.get(position - 1).getProvince());
                }
                // Any change of province restarts at page 1, so results for the old filter are
                // replaced rather than appended.
                get_list(true);
            })
                    .build()
                    .show();
        });
        area_type = getIntent().getStringExtra("area_type");
        // An area_type of "1" hides the province picker. Any other value, including null when the
        // extra is absent, shows it.
        boolean hide_province="1".equals(area_type);
        getProvinceTv.setVisibility(hide_province?View.GONE:View.VISIBLE);
        area_id = getIntent().getIntExtra("area_id", 0);
        // Options are built once and shared by every row: round avatars, with the default image
        // shown while loading and after a failure.
        RequestOptions options1 = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.default_user)
                .error(R.mipmap.default_user)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop());
        // The adapter is backed by the same list field, so adapter data and list are one
        // collection until setNewData swaps it.
        adapter = new BaseQuickAdapter<NormalUserBean, BaseViewHolder>(R.layout.item_teacher, list) {
            @Override
            protected void convert(BaseViewHolder helper, NormalUserBean item) {
                String logo = item.getPortrait_url();
                Glide.with(TeachersListActivity.this)
                        .load(logo)
                        .apply(options1)
                        .into((ImageView) helper.getView(R.id.user_iv));
                // The mode flag picks the row text: school plus real name over the service name,
                // or company name over the real name.
                if (is_liuxue_service) {
                    helper.setText(R.id.school_name_tv, item.getSchool_name() + "   " + item.getRealname());
                    helper.setText(R.id.teacher_name_tv, item.getServer_name());
                } else {
                    helper.setText(R.id.school_name_tv, item.getQiye_name());
                    helper.setText(R.id.teacher_name_tv, item.getRealname());
                }
                // Registering the two child ids is what routes their taps to the item child click
                // listener below.
                helper.addOnClickListener(R.id.total_ll);
                helper.addOnClickListener(R.id.btn_tel);
            }
        };
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Reads the row from the adapter's current data, which after a refresh may be a
            // different list from the original field.
            NormalUserBean userBean = (NormalUserBean) adapter.getData().get(position);
            if (view.getId() == R.id.total_ll) {
                if (is_liuxue_service) {
                    // Copies the user's fields into a ServiceData because the service detail page
                    // expects that type under "model".
                    ServiceData service = new ServiceData();
                    service.setId(String.valueOf(userBean.getId()));
                    service.setStatus(Integer.parseInt(userBean.getStatus()));
                    service.setUser_id(userBean.getUser_id());
                    service.setServer_name(userBean.getServer_name());
                    service.setServer_money(userBean.getServer_money());
                    service.setServer_info(userBean.getService_info());
                    service.setMobile(userBean.getMobile());
                    service.setServer_img_url(userBean.getServer_img_url());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", service);
                    Utils.navigation(getActivity(), "/app/ServiceDetailActivity", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putSerializable("model", userBean);
                    Utils.navigation(this, "/app/TeacherDetailActivity", bundle);
                }
            } else if (view.getId() == R.id.btn_tel) {
                Bundle bundle = new Bundle();
                // The mobile number doubles as the chat target id.
                String targetId = userBean.getMobile();
                bundle.putString(ChatListFragment.targetIds, targetId);
                Utils.navigation(getActivity(), "/app/UserChatActivity", bundle);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        srl.setOnRefreshListener(() -> {
            get_list(true);
        });
        // Load-more asks for the next page, while pull-to-refresh and the search button both
        // restart at page 1.
        adapter.setOnLoadMoreListener(() -> get_list(false), rv);
        get_list(true);
        searchTv.setOnClickListener(v -> get_list(true));
        // Province loading runs in parallel with the first list load, and its result only arrives
        // through get_province().
        mPresenter.get_province();
    }

    List<NormalUserBean> list = new ArrayList<>();
    boolean is_liuxue_service = false;
    @BindView(R.id.search_school_et)
    EditText searchSchoolEt;
    BaseQuickAdapter<NormalUserBean, BaseViewHolder> adapter;
    /**
     * 1-based page counter, shared by the request in get_list and the replace-or-append choice in
     * load_teacher_list.
     */
    int page_index = 1;
    String area_type = "";
    int area_id = 0;
    String title = "";

    private void get_list(boolean refresh) {
        // The spinner is turned on for load-more too; load_teacher_list turns it off when any
        // result arrives.
        srl.setRefreshing(true);
        if (refresh)
            page_index = 1;
        else page_index++;
        // The search text is trimmed, and an empty string is passed through as it is.
        mPresenter.load_teacher_list(searchSchoolEt.getText().toString().trim(), page_index, area_type, area_id, is_liuxue_service, province_id);
    }

    @BindView(R.id.search_et_ll)
    LinearLayout searchEtLl;
    @BindView(R.id.search_tv)
    TextView searchTv;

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
    public void load_teacher_list(List<NormalUserBean> data) {
        srl.setRefreshing(false);
        // A null result is treated as an empty page, so the checks below still run.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Page 1 replaces the whole list, and later pages are appended.
        if (page_index == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than 10 rows ends paging. For example, 7 rows (or a null result) call
        // loadMoreEnd, while exactly 10 allow another load-more.
        if (data.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
    List<ProvinceData> province_list = new ArrayList<>();
    String province_id = "";
    @Override
    public void get_province(List<ProvinceData> province_list) {
        // Replaces the list reference outright, so the next picker tap lists these provinces.
        this.province_list = province_list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
