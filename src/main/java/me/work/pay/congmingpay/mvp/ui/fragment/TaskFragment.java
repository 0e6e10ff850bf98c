/*
 * Shows a refreshable, paginated list of points tasks and routes a tap on a task's child view to a
 * follow-up screen. Dagger injects the presenter and adapter in setupFragmentComponent. initData
 * then wires the list, the swipe refresh and load-more, and requests the first page. Both
 * pull-to-refresh and load-more go through getData to the presenter, which reports progress back
 * through showLoading and hideLoading.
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
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerTaskComponent;
import me.work.pay.congmingpay.mvp.contract.TaskContract;
import me.work.pay.congmingpay.mvp.model.entity.TaskListBean;
import me.work.pay.congmingpay.mvp.presenter.TaskPresenter;
import me.work.pay.congmingpay.mvp.ui.activity.UserResumeActivity;

public class TaskFragment extends BaseFragment<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv_list)
    RecyclerView      mRvList;

    @Inject
    BaseQuickAdapter<TaskListBean, BaseViewHolder> mAdapter;

    /**
     * Created in initData rather than at construction because it needs the hosting activity as its
     * context.
     */
    RecyclerView.LayoutManager mLayoutManager;

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTaskComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mLayoutManager = new LinearLayoutManager(getActivity());
        title_tv.setText("积分赢助学金");

        mRvList.setLayoutManager(mLayoutManager);
        mRvList.setAdapter(mAdapter);
        // Passing true marks the request as a refresh, as opposed to the load-more request below,
        // which passes false.
        mSwipe.setOnRefreshListener(() -> getData(true));
        // The adapter fires this callback when the list scrolls near its end, so paging depends on
        // mRvList being the view passed here.
        mAdapter.setOnLoadMoreListener(() -> getData(false), mRvList);

        // The listener reacts only to clicks on child views the adapter registers, not to
        // whole-row clicks; position indexes the adapter's current data list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskListBean taskListBean = mAdapter.getData().get(position);

            // Tasks whose text contains the identity-card keyword are profile tasks. Is_ok 0 opens
            // the resume screen, and any other value only shows a toast.
            if (taskListBean.getTask().contains("身份证")) {
                if (taskListBean.getIs_ok() == 0) {
                    ArmsUtils.startActivity(UserResumeActivity.class);
                } else {
                    ToastUtils.showShort("您已完善个人信息！");
                }
            } else {
                // For other tasks, school_id 0 leads to the invite route. Any non-zero school id
                // leads to the stipend route instead.
                if (taskListBean.getSchool_id() == 0) {
                    Utils.navigation(getActivity(),"/app/InviteActivity");
                } else {
                    Utils.navigation(getActivity(),"/app/GetStipendActivity");
                }
            }
        });

        // The first load runs as a refresh. It relies on mPresenter and mAdapter having been
        // injected by setupFragmentComponent.
        getData(true);


    }

    private void getData(boolean pullToRefresh) {
        mPresenter.getData(pullToRefresh);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The swipe spinner serves as the only loading indicator, so a load-more request also
        // shows the pull-to-refresh spinner.
        mSwipe.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipe.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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

    }

}
