/*
 * Shows group members in a pull-to-refresh list, with a member count above it and a delete button
 * on each row that asks for confirmation first. The presenter loads members through getGroup, once
 * at startup and again on each swipe, and hands the result back through update. A confirmed delete
 * goes to delete_person along with the row's current index, and delete_success then removes that
 * row. Both update and delete_success stop the refresh spinner and recount the header from the
 * adapter's data, so the count always matches the rows shown.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerGroupListComponent;
import me.work.pay.congmingpay.mvp.contract.GroupListContract;
import me.work.pay.congmingpay.mvp.model.entity.GroupData;
import me.work.pay.congmingpay.mvp.presenter.GroupListPresenter;
import me.work.pay.congmingpay.mvp.ui.holder.AutoBaseViewHolder;

@Route(path = "/app/GroupListActivity")
public class GroupListActivity extends BaseActivity<GroupListPresenter> implements GroupListContract.View {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Holds the most recently opened instance so other screens can reach it. It is set in initData
     * and cleared in onDestroy.
     */
    public static GroupListActivity activity;
    @Inject
    BaseQuickAdapter<GroupData,AutoBaseViewHolder> mAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @Inject
    List<GroupData> mList;
    @BindView(R.id.group_num_tv)
    TextView groupNumTv;
    @BindView(R.id.add_person_tv)
    TextView addPersonTv;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, adapter and list into this activity, with this activity as the
        // view; initData uses mPresenter and mAdapter, so injection must happen first.
        DaggerGroupListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_list; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        activity = this;
        swipeLayout.setOnRefreshListener(() -> {
            mPresenter.getGroup();
        });
        rvList.setAdapter(mAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Initial load; the swipe listener above only covers later manual refreshes.
        mPresenter.getGroup();
        // The member is captured when the delete button is tapped and its current row is looked up
        // when the dialog is confirmed.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.del_tv:
                    AlertDialog.Builder alterDiaglog = new AlertDialog.Builder(this);
                    GroupData item = mAdapter.getItem(position);
                    alterDiaglog.setTitle("提示");
                    alterDiaglog.setMessage("确定要删除此成员吗？");
                    alterDiaglog.setNegativeButton("取消",(dialogInterface, i) ->{
                    });
                    alterDiaglog.setPositiveButton("确定",(dialogInterface, i) ->{
                        List<GroupData> data = mAdapter.getData();
                        for (int k = 0; k < data.size(); k++) {
                            // Matches by identity or by equal openid, so the row is still found
                            // after a refresh replaces the list with new objects; if no row
                            // matches, no request is sent. Example: the member was tapped at index
                            // 2 and an earlier row was removed before confirming, so the loop
                            // finds it at index 1 and passes 1.
                            if (data.get(k) == item || item.getOpenid().equals(data.get(k).getOpenid())) {
                                // Passes k, the index the row has now, not the tapped position, so
                                // delete_success removes the right row.
                                mPresenter.delete_person(k, item.getOpenid());
                                break;
                            }
                        }
                    });
                    alterDiaglog.show();
                    break;
            }
        });
    }

    @Override
    public void showLoading() {
        // Both showLoading and hideLoading turn the spinner off; it only turns on when the user
        // swipes.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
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
    public void loadFail() {

    }

    @Override
    public void delete_success(int position) {
        // The index is the one found in the confirm handler, which is the row's position in the
        // adapter at that time.
        mAdapter.remove(position);
        swipeLayout.setRefreshing(false);
        refresh_top_num();
    }

    @Override
    public void update(List<GroupData> groupData) {
        mAdapter.setNewData(groupData);
        swipeLayout.setRefreshing(false);
        refresh_top_num();
    }

    /**
     * Counts the adapter's rows, not mList; for example, 5 rows gives "团队人数：5人".
     */
    private void refresh_top_num() {
        List<GroupData> groupData=mAdapter.getData();
        groupNumTv.setText("团队人数："+groupData.size()+"人");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the add-person click handler to this activity after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so destroying an older
        // instance does not wipe a newer one's reference.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.add_person_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_person_tv:
                Utils.navigation(this, "/app/AddPersonActivity");
                break;
        }
    }
}
