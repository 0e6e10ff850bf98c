/*
 * Shows provinces grouped under address rows and either opens a teacher list or collects chosen
 * provinces, depending on the boolean "search" intent extra. initData sets up the mode and asks
 * the presenter for area data. The presenter answers through load_total_area, which turns each
 * group into a MainInfoData row of TagData children held in list and shown by MultiItemAdapter.
 * Row clicks and tag clicks both go through load_click. In browse mode it navigates with an area
 * type and id; in search mode it toggles tags into click_tag, which the confirm button posts on
 * the event bus before closing the screen.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import me.work.pay.congmingpay.di.component.DaggerTeacherOne2OneComponent;
import me.work.pay.congmingpay.mvp.contract.TeacherOne2OneContract;
import me.work.pay.congmingpay.mvp.model.entity.AreaInfoData;
import me.work.pay.congmingpay.mvp.model.entity.MainInfoData;
import me.work.pay.congmingpay.mvp.model.entity.TagData;
import me.work.pay.congmingpay.mvp.model.entity.TotalAreaInfoData;
import me.work.pay.congmingpay.mvp.presenter.TeacherOne2OnePresenter;
import me.work.pay.congmingpay.mvp.ui.adapter.MultiItemAdapter;

import org.simple.eventbus.EventBus;

/**
 * Implements the contract's View, so the presenter can push area data and messages back into this
 * screen.
 */
@Route(path = "/app/TeacherOne2OneActivity")
public class TeacherOne2OneActivity extends BaseActivity<TeacherOne2OnePresenter> implements TeacherOne2OneContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.search_val_tv)
    TextView searchValTv;
    @BindView(R.id.search_tv_ll)
    LinearLayout searchTvLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Rows shown by the adapter, filled only by load_total_area; load_click reads them by index,
     * so a row's index is its adapter position.
     */
    List<MainInfoData> list=new ArrayList<>();
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    /**
     * Reassigned to a fresh list for each group in load_total_area, so every row keeps its own
     * child list; after loading, it refers to the last group's list.
     */
    List<TagData> dataList=new ArrayList<>();
    MultiItemAdapter mAdapter;
    /**
     * Set once from the intent in initData; it picks between the browse and search behaviour in
     * load_click and load_total_area.
     */
    boolean is_search=false;
    /**
     * Tags checked in search mode, in the order they were checked; this same list object is what
     * the confirm button posts.
     */
    List<TagData> click_tag=new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull  AppComponent appComponent) {
        DaggerTeacherOne2OneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_one2_one;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to false, which means browse mode.
        is_search=getIntent().getBooleanExtra("search",false);
        if(is_search){
            setTitle("选择报考省份");
        }else{
            setTitle("高考志愿名师一对一");
        }
        // Search mode hides the search bar and shows the confirm button; browse mode does the
        // reverse.
        searchTvLl.setVisibility(is_search?View.GONE:View.VISIBLE);
        confirmBtn.setVisibility(is_search?View.VISIBLE:View.GONE);
        searchTvLl.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            // Unlike row and tag clicks, this passes an empty area type and an area id of -1.
            bundle.putString("area_type","");
            bundle.putInt("area_id",-1);
            Utils.navigation(this,"/app/TeachersListActivity",bundle);
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new MultiItemAdapter(list,this);
        mAdapter.setChildItemClick((top, top_name, child, data) -> {
            // top is the row's address id, not its position: find the row that carries it
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).top_id == top) {
                    load_click(i, child);
                    break;
                }
            }
        });
        rv.setAdapter(mAdapter);
        // Clicks on a row's own child views pass the adapter position with child -1, meaning the
        // row itself rather than one of its tags.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            load_click(position,-1);
        });
        // The result comes back through load_total_area, which then refreshes the adapter.
        mPresenter.load_total_area();
        confirmBtn.setOnClickListener(v -> {
            Message msg = Message.obtain();
            msg.what = EventBusTags.get_sheng_id;
            // The live click_tag list is sent, and the activity finishes right after posting.
            msg.obj = click_tag;
            EventBus.getDefault().post(msg,"/app/SearchArtExamActivity");
            killMyself();
        });
    }

    /**
     * top is an index into list and child is an index into that row's tagData, or -1 for the row
     * itself. In search mode a row click does nothing; a tag click flips the tag's check state,
     * adds it to or removes it from click_tag to match, and redraws only that row. In browse mode
     * it opens the teacher list with area_type "1" and the row's top_id, or with "2" and the tag's
     * label_id.
     */
    private void load_click(int top, int child) {
        MainInfoData mainInfoData=list.get(top);
        if(is_search){
            if(child!=-1){
                TagData tagData=mainInfoData.tagData.get(child);
                tagData.setCheck(!tagData.isCheck());
                if(tagData.isCheck()){
                    click_tag.add(tagData);
                }else{
                    click_tag.remove(tagData);
                }
                mAdapter.notifyItemChanged(top);
            }
        }else{
            Bundle bundle=new Bundle();
            if(child==-1){
                bundle.putString("area_type","1");
                bundle.putInt("area_id",mainInfoData.top_id);
            }else{
                TagData tagData=mainInfoData.tagData.get(child);
                bundle.putString("area_type","2");
                bundle.putInt("area_id",tagData.getLabel_id());
            }
            Utils.navigation(this,"/app/TeachersListActivity",bundle);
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
    public void load_total_area(List<TotalAreaInfoData> totalAreaInfoData) {
        // Appends to list rather than replacing it, so a second call would add the groups again.
        for(int i=0;i<totalAreaInfoData.size();i++){
            dataList=new ArrayList<>();
            List<AreaInfoData> areaInfos=totalAreaInfoData.get(i).getArea_info();
            // Groups whose area_info is null produce no row, so row positions can differ from
            // input indexes: if group 0 has null area_info, group 1 becomes row 0.
            if(areaInfos!=null){
                for(int j=0;j<areaInfos.size();j++){
                    dataList.add(new TagData(areaInfos.get(j).getProvince_id(),areaInfos.get(j).getProvince()));
                }

                TotalAreaInfoData areaInfoData=totalAreaInfoData.get(i);
                String teachers="";
                // Search mode leaves the teacher-count text empty; otherwise a count of 12 gives
                // "12名教师".
                if(!is_search)
                {
                    teachers=areaInfoData.getTeacher_count()+"名教师";
                }
                list.add(new MainInfoData(areaInfoData.getAddress_id(),areaInfoData.getAddress_name(), teachers ,dataList));
            }
        }
        mAdapter.notifyDataSetChanged();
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
        // Binds the @BindView fields to views of this activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
