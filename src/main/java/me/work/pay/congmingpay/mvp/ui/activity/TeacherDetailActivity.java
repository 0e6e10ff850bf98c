/*
 * Shows one teacher's profile: a header with portrait, school and name, then a list of sections
 * built from the teacher's services and comments, with buttons to chat and to buy. initData reads
 * the NormalUserBean passed as "model", binds the header holder, asks the presenter for the
 * teacher's data and sets up the adapter. The presenter later calls load_teacher_info, which keeps
 * the reply in serviceData and fills list. The click handlers and the child-item listener all read
 * serviceData, so they only have data after that callback has run.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.SkipUtils;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerTeacherDetailComponent;
import me.work.pay.congmingpay.mvp.contract.TeacherDetailContract;
import me.work.pay.congmingpay.mvp.model.entity.CommentData;
import me.work.pay.congmingpay.mvp.model.entity.MainInfoData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;
import me.work.pay.congmingpay.mvp.model.entity.ServiceData;
import me.work.pay.congmingpay.mvp.model.entity.TagData;
import me.work.pay.congmingpay.mvp.model.entity.TotalUserServiceData;
import me.work.pay.congmingpay.mvp.presenter.TeacherDetailPresenter;
import me.work.pay.congmingpay.mvp.ui.adapter.MultiItemAdapter;
import me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment;

/**
 * 教师详情
 */
@Route(path = "/app/TeacherDetailActivity")
public class TeacherDetailActivity extends BaseActivity<TeacherDetailPresenter> implements TeacherDetailContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Header inflated in initData from item_teacher_title and added to the adapter. holder_top's
     * fields point at views inside it.
     */
    View top_view;
    /**
     * Section rows shown by mAdapter. The adapter is built over this same list object, so
     * appending here and calling notifyDataSetChanged updates the screen.
     */
    List<MainInfoData> list = new ArrayList<>();
    /**
     * Reassigned before each section is built, so every MainInfoData keeps its own list of
     * TagData.
     */
    List<TagData> dataList = new ArrayList<>();
    MultiItemAdapter mAdapter;
    /**
     * Teacher passed in the "model" extra. Its id is what the presenter is asked about.
     */
    NormalUserBean data;

    /**
     * Portrait options: default_user shows while loading and on error, every form of the image is
     * cached on disk, and the result is cropped to a circle.
     */
    RequestOptions options1 = new RequestOptions
            ()
            .centerCrop()
            .placeholder(R.mipmap.default_user)
            .error(R.mipmap.default_user)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop());

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Teacher id copied in initData and sent to MorePLActivity when the comment section's link is
     * clicked.
     */
    String id = "";

    @Override
    public void load_teacher_info(TotalUserServiceData data) {
        // getUinfo is checked too because every later line dereferences it.
        if (data == null || data.getUinfo() == null) {
            // the request failed: nothing to show (the presenter passes an empty object)
            showMessage("加载失败");
            return;
        }
        // Kept for the buttons and child clicks, which read the mobile number, services and
        // comments from it.
        serviceData = data;
        Glide.with(this).load(data.getUinfo().getPortrait_url())
                .apply(options1)
                .into(holder_top.userIv);
        holder_top.schoolNameTv.setText(data.getUinfo().getSchool_name());
        holder_top.teacherNameTv.setText(data.getUinfo().getRealname());
        List<ServiceData> server_info = data.getServer_info();
        List<CommentData> commentData = data.getComment();
        NormalUserBean userBean = data.getUinfo();
        // New list, so the service section does not share its list with the comment section built
        // below.
        dataList = new ArrayList<>();

        if (server_info != null) {
            for (int i = 0; i < server_info.size(); i++) {
                ServiceData bean = server_info.get(i);
                String url = "";
                // A service with images uses its first url as thumbnail. One with none gets the
                // empty string.
                if (bean.getServer_img_url().size() > 0) {
                    url = bean.getServer_img_url().get(0);
                }
                dataList.add(new TagData(bean.getServer_name(), bean.getServer_money(), url));
            }
        }
        String desc = "教师简介：" + userBean.getExplain();
        // Sections are appended, not replaced, so each call adds its rows after any rows already
        // in list.
        list.add(new MainInfoData("自我评价", desc, dataList, 7));

        dataList = new ArrayList<>();
        // The comment section is added either way, with an empty list when the reply has no
        // comments.
        if (commentData != null) {

            for (int i = 0; i < commentData.size(); i++) {
                CommentData bean = commentData.get(i);
                dataList.add(new TagData(bean));
            }
            list.add(new MainInfoData("评论", "", dataList, 7));
        } else {
            list.add(new MainInfoData("评论", "", new ArrayList<>(), 7));
        }
        mAdapter.notifyDataSetChanged();

        // Registered only once data has arrived. The bundle carries the id set in initData.
        mAdapter.setPingLunItemClick(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            Utils.navigation(TeacherDetailActivity.this, "/app/MorePLActivity", bundle);
        });
    }

    /**
     * Latest teacher reply. It is null until load_teacher_info accepts one, and both buttons check
     * for that.
     */
    TotalUserServiceData serviceData;

    @OnClick({R.id.buy_tv, R.id.tel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tel_tv:
                // Before the data loads, the chat button does nothing.
                if (serviceData == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The teacher's mobile number serves as the chat target id.
                String targetId = serviceData.getUinfo().getMobile();
                bundle.putString(ChatListFragment.targetIds, targetId);
                Utils.navigation(getActivity(), "/app/UserChatActivity", bundle);
                break;
            case R.id.buy_tv:
                // Buying on the teacher's page orders one of the teacher's services, picked from a
                // list when there are several.
                List<ServiceData> services = serviceData == null ? null : serviceData.getServer_info();
                if (services == null || services.isEmpty()) {
                    showMessage("该老师暂无可购买的服务");
                } else if (services.size() == 1) {
                    buy(services.get(0));
                } else {
                    QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this).setTitle("请选择服务");
                    for (ServiceData s : services) {
                        builder.addItem(s.getServer_name() + "  ￥" + s.getServer_money());
                    }
                    // Items were added in the order of services, so position is the index in
                    // services. For example, tapping the second item gives position 1 and buys
                    // services.get(1).
                    builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        dialog.dismiss();
                        buy(services.get(position));
                    }).build().show();
                }
                break;
        }
    }

    /** The same order ServiceDetailActivity's buy button makes, for one unit. */
    private void buy(ServiceData service) {
        // Each order from this page is one unit of type "4", keyed by the service id and the user
        // id of the service's owner.
        Bundle bundle = new Bundle();
        bundle.putString("id", service.getId());
        bundle.putString("teacher_id", service.getUser_id());
        bundle.putInt("num", 1);
        bundle.putString("type", "4");
        Utils.navigation(this, "/app/ConfirmOrderActivity", bundle);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, then injects mPresenter.
        DaggerTeacherDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("教师详情");
        // Assumes the caller put a NormalUserBean under "model". data.getId() on the next line
        // needs it non-null.
        data = (NormalUserBean) getIntent().getSerializableExtra("model");
        id = data.getId();
        // Inflated without a parent, because the adapter attaches it as a header.
        top_view = getLayoutInflater().inflate(R.layout.item_teacher_title, null);
        // Binds the holder's fields to views inside top_view, not the activity's own layout.
        ButterKnife.bind(holder_top, top_view);

        // load_teacher_info uses mAdapter, which is created below, so the reply has to arrive
        // after initData returns.
        mPresenter.get_teacher_id(data.getId());

        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MultiItemAdapter(list, TeacherDetailActivity.this);
        // Child clicks are told apart by section title. child is the index within that section,
        // and it is used directly as an index into the reply's comments or services.
        mAdapter.setChildItemClick((top, top_name, child, data) -> {
            switch (top_name) {
                case "评论":
                    CommentData comment = serviceData.getComment().get(child);
                    // Passes the commenter's portrait url to SkipUtils.imgs with index 0.
                    SkipUtils.imgs(this, 0, comment.getPortrait_url());
                    break;
                // Any other title, here the self-evaluation section, maps child to a service and
                // opens its detail page with that ServiceData as "model".
                default:
                    ServiceData bean = serviceData.server_info.get(child);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", bean);
                    Utils.navigation(getActivity(), "/app/ServiceDetailActivity", bundle);
                    break;
            }
        });
        mAdapter.addHeaderView(top_view);
        rv.setAdapter(mAdapter);

        // Pull-to-refresh only stops the spinner. Nothing is reloaded.
        srl.setOnRefreshListener(() -> {
            srl.setRefreshing(false);
        });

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

    /**
     * Header holder. ButterKnife fills it in initData, and load_teacher_info writes into it.
     */
    ViewHolder1 holder_top = new ViewHolder1();

    int now_num = 1;

    /**
     * Plain holder for the header's views. Its fields are set through
     * TeacherDetailActivity$ViewHolder1_ViewBinding.
     */
    class ViewHolder1 {


        @BindView(R.id.user_iv)
        QMUIRadiusImageView userIv;
        @BindView(R.id.school_name_tv)
        TextView schoolNameTv;
        @BindView(R.id.teacher_name_tv)
        TextView teacherNameTv;

    }


}
