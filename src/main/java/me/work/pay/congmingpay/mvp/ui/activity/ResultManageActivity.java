/*
 * Lists JianLiData records in a RecyclerView inside a pull-to-refresh layout. Every load follows
 * get_list, then presenter.get_jianlis, then load_jianli, which stops the spinner and swaps in the
 * returned list. The add button and a tap on a row's total area both open AddResultActivity and
 * pass this screen's route as "path". That route string is also the tag of the EventBus
 * subscriber, whose add_result message triggers a reload.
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
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerResultManageComponent;
import me.work.pay.congmingpay.mvp.contract.ResultManageContract;
import me.work.pay.congmingpay.mvp.model.entity.JianLiData;
import me.work.pay.congmingpay.mvp.presenter.ResultManagePresenter;

import org.simple.eventbus.Subscriber;

@Route(path = "/app/ResultManageActivity")
public class ResultManageActivity extends BaseActivity<ResultManagePresenter> implements ResultManageContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Built over the empty field list. Later loads replace the adapter's data through setNewData,
     * so read current rows from adapter.getData(), not from the field.
     */
    BaseQuickAdapter<JianLiData, BaseViewHolder> adapter;

    List<JianLiData> list = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResultManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_result_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("成绩管理");
        addBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Uses the same string as the @Subscriber tag on onEvents.
            bundle.putString("path", "/app/ResultManageActivity");
            // Marks the opened screen as a new entry; the row-click path sends "model" instead and
            // leaves this flag out.
            bundle.putBoolean("is_add", true);
            Utils.navigation(getActivity(), "/app/AddResultActivity", bundle);
        });
        adapter = new BaseQuickAdapter<JianLiData, BaseViewHolder>(R.layout.item_result, list) {
            @Override
            protected void convert(BaseViewHolder helper, JianLiData item) {
                // Shows province, type text and total on one line, separated by fixed runs of
                // spaces.
                helper.setText(R.id.point_tv, item.getProvince_text() + "   " + item.getStringType() + "  " + item.getTotal());
                // Registers total_ll as a child click target, so taps on it reach
                // setOnItemChildClickListener.
                helper.addOnClickListener(R.id.total_ll);
                // getNew1() equal to 0 shows 普通高考; any other value shows 艺术体育高考.
                helper.setText(R.id.bottom_left_tv, item.getNew1() == 0 ? "普通高考" : "艺术体育高考");
            }
        };
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Indexes the adapter's current data, the list last passed to setNewData.
            JianLiData item = (JianLiData) adapter.getData().get(position);
            bundle.putSerializable("model", item);
            bundle.putString("path", "/app/ResultManageActivity");
            Utils.navigation(getActivity(), "/app/AddResultActivity", bundle);
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Loads once at startup. Later loads come from pull-to-refresh and from the add_result
        // event.
        get_list();
        srl.setOnRefreshListener(() -> get_list());
    }

    private void get_list() {
        // The spinner is shown before the request; load_jianli or hideLoading clears it.
        srl.setRefreshing(true);
        mPresenter.get_jianlis();
    }

    @Override
    public void load_jianli(String role, List<JianLiData> list) {
        srl.setRefreshing(false);
        // Replaces the whole data set rather than appending, so a refresh never duplicates rows.
        adapter.setNewData(list);
    }

    /**
     * Receives only messages posted with this route as tag. Any what other than add_result is
     * ignored.
     */
    @Subscriber(tag = "/app/ResultManageActivity")
    public void onEvents(Message msg) {
        switch (msg.what) {
            case EventBusTags.add_result:
                get_list();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Also clears the refresh spinner, so it stops whether the presenter ends through
        // hideLoading or through load_jianli.
        srl.setRefreshing(false);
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
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
