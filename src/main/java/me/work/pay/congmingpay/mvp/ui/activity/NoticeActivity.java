/*
 * Lists the notice titles of one type, taken from the int extra "type" (2 when absent), with an
 * optional "title" extra as the bar title. initData builds a one-line adapter, attaches it, and
 * asks the presenter for the list; a swipe down repeats the same request. The presenter answers
 * through show_list, which stops the spinner, replaces the adapter's data and shows the empty text
 * when there are no items. hideLoading also stops the spinner.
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
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerNoticeComponent;
import me.work.pay.congmingpay.mvp.contract.NoticeContract;
import me.work.pay.congmingpay.mvp.model.entity.MainData;
import me.work.pay.congmingpay.mvp.presenter.NoticePresenter;

/**
 * 公告列表: the notices of one type (1 from the teacher home bell, 2 from the student home notice row).
 */
@Route(path = "/app/NoticeActivity")
public class NoticeActivity extends BaseActivity<NoticePresenter> implements NoticeContract.View {

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;

    /**
     * Created in initData; each show_list call replaces its whole data.
     */
    BaseQuickAdapter<MainData.GonggaoBean, BaseViewHolder> adapter;
    /**
     * Read once in initData and reused by every refresh, so all reloads ask for the same notice
     * type.
     */
    int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoticeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // A missing title extra falls back to the generic notice heading.
        setTitle(title == null ? "系统公告" : title);
        type = getIntent().getIntExtra("type", 2);
        adapter = new BaseQuickAdapter<MainData.GonggaoBean, BaseViewHolder>(R.layout.item_notice_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MainData.GonggaoBean item) {
                // Only the title is bound, and no click handler is set on the rows here.
                helper.setText(R.id.title_tv, item.getTitle());
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        srl.setOnRefreshListener(() -> mPresenter.get_gonggao(type));
        mPresenter.get_gonggao(type);
    }

    @Override
    public void show_list(List<MainData.GonggaoBean> gonggaoBeans) {
        srl.setRefreshing(false);
        // A null result is treated as an empty list, so the adapter never gets null and the empty
        // text appears.
        List<MainData.GonggaoBean> list = gonggaoBeans == null ? new ArrayList<>() : gonggaoBeans;
        // setNewData replaces rather than appends; this list has no paging.
        adapter.setNewData(list);
        emptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        srl.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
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
}
