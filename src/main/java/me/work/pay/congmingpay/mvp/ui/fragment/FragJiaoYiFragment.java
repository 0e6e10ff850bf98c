/*
 * Shows a paged list of point records for one list type, with pull-to-refresh and load-more.
 * newInstance fixes the type, and the adapter built in initData formats each row by it. Requests
 * go through the presenter. Its replies come back to lists(), which reads page_index to decide
 * between replacing the rows and appending them. The refresh and load-more listeners both write
 * page_index, so every request and reply shares that one counter.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerFragJiaoYiComponent;
import me.work.pay.congmingpay.mvp.contract.FragJiaoYiContract;
import me.work.pay.congmingpay.mvp.model.entity.PointData;
import me.work.pay.congmingpay.mvp.presenter.FragJiaoYiPresenter;

/**
 * 交易明细 fragment
 */
public class FragJiaoYiFragment extends BaseFragment<FragJiaoYiPresenter> implements FragJiaoYiContract.View {


    /**
     * Bound by ButterKnife in onCreateView and released in onDestroyView, so it is only usable
     * between those two calls.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Stores type + 1 as text, so type 0 gives "1" (gains layout) and type 1 gives "2"
     * (consumption layout).
     */
    public static FragJiaoYiFragment newInstance(int type) {
        FragJiaoYiFragment fragment = new FragJiaoYiFragment();
        fragment.list_type = String.valueOf(type + 1);
        return fragment;
    }

    /**
     * Kept from onCreateView so onDestroyView can undo the binding.
     */
    Unbinder unbinder;

    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter
     * into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragJiaoYiComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * The layout must contain the rv and srl ids that the BindView fields expect.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frag_jiao_yi, container, false);
    }

    /**
     * Only the exact text "1" selects the gains layout, and every other value selects consumption.
     * "0" stays unless newInstance runs.
     */
    String list_type = "0";//1，获得；其余，消耗

    List<PointData> listData = new ArrayList<>();
    /**
     * Created in initData, so lists() must not run before initData.
     */
    BaseQuickAdapter<PointData, BaseViewHolder> adapter;
    /**
     * One-based page number shared by both listeners and lists().
     */
    int page_index = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new BaseQuickAdapter<PointData, BaseViewHolder>(R.layout.item_point, listData) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PointData item) {
                String desc = "";
                String point = "";
                String time = "";
                String sheng = "";
                // For example, num 5 shows "+5" with the remaining balance for type "1", but shows
                // "-5" with name/card and the message otherwise.
                if (list_type.equals("1")) {
                    desc = item.getMessage();
                    point = "+" + item.getNum();
                    time = item.getTime();
                    sheng = "剩余：" + item.getSurplus_num();
                } else {
                    desc = item.getName() + "/" + item.getCard();
                    point = "-" + item.getNum();
                    time = item.getTime();
                    sheng = item.getMessage();
                }
                helper.setText(R.id.desc_tv, desc);
                helper.setText(R.id.point_tv, point);
                helper.setText(R.id.time_tv, time);
                helper.setText(R.id.sheng_tv, sheng);
            }
        };
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));


        // Increments before requesting, so lists() sees a value above 1 and appends the reply.
        adapter.setOnLoadMoreListener(() -> {
            page_index++;
            mPresenter.get_jf_tx_lists(list_type, page_index);
        }, rv);

        // Resetting to 1 makes the matching lists() reply replace all rows.
        srl.setOnRefreshListener(() -> {
            page_index = 1;
            mPresenter.get_jf_tx_lists(list_type, page_index);
        });
        // First load always asks for page 1.
        mPresenter.get_jf_tx_lists(list_type, page_index);

    }

    @Override
    public void lists(List<PointData> list) {
        // Page 1 replaces the adapter data; any later page is appended.
        if (page_index == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A page with fewer than 10 items ends load-more. For example, 7 items stop further
        // paging, while 10 items allow another request. A null list takes the loadMoreComplete
        // branch.
        if (list != null && list.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Clears the refresh spinner after every reply, whichever page it was.
        srl.setRefreshing(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent before starting the activity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Binds the views onto the root view that the superclass created from initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown. Afterwards rv and srl must not be touched.
        unbinder.unbind();
    }

}
