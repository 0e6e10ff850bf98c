/*
 * Form screen that creates or edits one exam-score record: the score fields live in a header view
 * bound through ViewHolder1 and placed above a RecyclerView of school-exam entries. Choice lists
 * are requested with mPresenter.get_code and come back through load_code under the same request
 * code (1 provinces, 2 art categories, 10 batches), and picks made in load_dialog set the
 * checkedIndex fields that load_normal_data and refresh_new_gk turn into row visibility. An
 * existing record arrives in the intent or through get_jianlis and load_jianli, and init_data
 * fills the form. save_jianli validates and sends a map to save_chengji; save_result closes the
 * screen and notifies the caller.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.app.view.TextEditText;
import me.work.pay.congmingpay.di.component.DaggerAddResultComponent;
import me.work.pay.congmingpay.mvp.contract.AddResultContract;
import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.JianLiData;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.ProvinceData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolJianLiData;
import me.work.pay.congmingpay.mvp.presenter.AddResultPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/app/AddResultActivity")
public class AddResultActivity extends BaseActivity<AddResultPresenter> implements AddResultContract.View {
    /**
     * Id of the record being edited; 0 marks a new record, which save_jianli sends without an id
     * and without the confirmation dialog.
     */
    int jianli_id = 0;
    @BindView(R.id.save_btn) Button saveBtn;
    @BindView(R.id.toolbar_back)  AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar) AutoToolbar toolbar;
    @BindView(R.id.rv) RecyclerView rv;
    /**
     * Header layout inflated in initData and set as the adapter header, so the form scrolls above
     * the school-exam rows.
     */
    View top_view;
    String[] item1=new String[]{"普通高考","艺术体育高考"};
    /**
     * 0 for the first entry of item1, 1 for the art entry; sent as new1 and read by
     * load_normal_data to show or hide the art rows.
     */
    int checkedIndex1=0;
    /**
     * Replaced by the province names in load_code(1); checkedIndex2 indexes both this array and
     * provinceData.
     */
    String [] item2=new String[]{"河北","河南","海南"};
    int checkedIndex2=0;
    final String[] item3=new String[]{"文科","理科"};
    int checkedIndex3=0;
    /**
     * Replaced by batch names in load_code(10). str_checkedIndex10 holds the chosen name sent as
     * line_type; empty means no batch chosen, which blocks saving, and picking a province or
     * subject type empties it again.
     */
    String[] item10=new String[]{"本科一批","本科二批","本科三批","专科"};
    List<CodeData> et10_list=new ArrayList<CodeData>();
    int checkedIndex10=0;
    String str_checkedIndex10="";
    /**
     * checkedIndex6 is the position in item6; save_jianli sends it plus one as test_type, so 0
     * becomes 1 and 1 becomes 2, and position 1 is the choice that shows the school-exam list for
     * art records.
     */
    final String[] item6=new String[]{"统考","校考"};
    int checkedIndex6=0;
    /**
     * checkedIndex7 is the position in et7_list and checkedIndex7_id the parsed id of that art
     * category; an id of 0 means none chosen and stops an art save.
     */
    int checkedIndex7=0;
    int checkedIndex7_id=0;
    String[] item7=new String[]{"本科一批"};
    /**
     * Starts at 1 until refresh_new_gk derives it from a province.
     */
    int is_new_gks=1;
    List<CodeData> et7_list=new ArrayList<>();
    /**
     * Subject names; subjects stores positions in this array, so saved positions such as "0,2,5"
     * only read right against the same province's list.
     */
    String[] item4=new String[]{"地理","历史","化学","政治","生物","物理"};
    List<CodeData> et4_list=new ArrayList<>();
    /**
     * EventBus tag from the intent that save_result posts to after a successful save; empty skips
     * the post.
     */
    String path="";
    /**
     * Comma-separated item4 positions, built with a trailing comma such as "0,2,5,"; save_jianli
     * trims the last comma before sending.
     */
    String subjects="";
    List<CodeData> provinceData=new ArrayList<>();
    /**
     * True once the user has clicked the batch row or a batch list has loaded; load_code then
     * opens the batch dialog and toasts for a null list.
     */
    boolean et10_show=false;
    JianLiData old_data;
    ViewHolder1 holder_top=new ViewHolder1();
    /**
     * Backing list of school-exam entries; init_data and load_normal_data replace it with the
     * record's list, and del_result removes from it by del_position.
     */
    List<SchoolJianLiData> schoolJianLiData=new ArrayList<>();
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_result;
    }
    List<LeasonData> list=new ArrayList<>();
    BaseQuickAdapter<SchoolJianLiData, BaseViewHolder> adapter;
    /**
     * Row chosen for deletion, set before del_xiaokao so del_result knows which entry to drop.
     */
    int del_position=0;
    /** The school-exam row being edited in AddSchoolKaoActivity, or -1 when adding one. */
    int edit_position=-1;
    /**
     * From the intent; when true and no record was passed, the saved record is not fetched and the
     * form starts empty.
     */
    boolean is_add=false;
    /**
     * Copies old_data into the header rows and the selection fields, then runs load_normal_data to
     * apply visibility and the saved subjects.
     */
    private void init_data(){
        String art_type_id=old_data.getArt_type();
        // An empty art type keeps the earlier checkedIndex7_id, which is 0 on a fresh screen.
        if(!TextUtils.isEmpty(art_type_id)){
            checkedIndex7_id=Integer.parseInt(art_type_id);
        }

        holder_top.et7.setStr_right_desc_tv(old_data.getArt_name());
        holder_top.et9.setStr_right_et_tv(old_data.getSpecial_total());
        holder_top.et14.setStr_right_et_tv(old_data.getMajor_total());
        holder_top.et15.setStr_right_et_tv(old_data.getMajor_line());
        holder_top.et16.setStr_right_et_tv(old_data.getAdd_score());
        holder_top.et17.setStr_right_et_tv(old_data.getTotal_line());
        holder_top.et5.setStr_right_et_tv(old_data.getAchievements());
        // A positive test_type of 1 or 2 maps back to position 0 or 1, reversing the plus one in
        // save_jianli; 0 or less is used as the position unchanged.
        if(old_data.getTest_type()>0){
            holder_top.et6.setStr_right_desc_tv(old_data.getTest_type()==1?"统考":"校考");
            checkedIndex6=old_data.getTest_type()-1;
        }else{
            checkedIndex6=old_data.getTest_type();
        }
        schoolJianLiData=old_data.getXiaokao();
        // new1 is used directly as checkedIndex1, so 0 gives the first label and any other value
        // the art label.
        holder_top.et1.setStr_left_tv(old_data.getNew1()==0?"普通高考":"艺术体育高考");
        checkedIndex1=old_data.getNew1();
        holder_top.et3.setStr_right_desc_tv(old_data.getStringType());
        checkedIndex3=old_data.getType();
        str_checkedIndex10=old_data.getLine_type();
        holder_top.et10.setStr_right_desc_tv(str_checkedIndex10);
        holder_top.et12.setStr_right_et_tv(old_data.getTotal());
        holder_top.et13.setStr_right_et_tv(String.valueOf(old_data.getSort()));
        holder_top.et11.setStr_right_et_tv(old_data.getLine());
        // A nonzero id makes later saves update this record after the confirmation dialog.
        jianli_id=old_data.getId();
        load_normal_data();
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("高考成绩添加");
        is_add=getIntent().getBooleanExtra("is_add",false);
        old_data= (JianLiData) getIntent().getSerializableExtra("model");
        path=getIntent().getStringExtra("path");
        top_view= getLayoutInflater().inflate(R.layout.item_add_result_top,null);
        ButterKnife.bind(holder_top, top_view);
        holder_top.add_tv.setOnClickListener(v -> {
            // -1 makes onEvents append the returned entry instead of replacing a row.
            edit_position=-1;
            Utils.navigation(getActivity(), "/app/AddSchoolKaoActivity");
        });
        holder_top.et7.setTagClick(()->{
            // Art categories are filtered by batch, so they need a loaded batch list; the request
            // uses the province area id, subject type and chosen batch name, and the reply arrives
            // as load_code(2), which opens the dialog.
            if(et10_list==null||et10_list.size()==0){
                ToastUtils.showShort("请先选择报考批次");
            }else {
                mPresenter.get_code(2, provinceData.get(checkedIndex2).getArea_id(),
                        "", "1", checkedIndex3, str_checkedIndex10);
            }
         });
        holder_top.et6.setTagClick(()->{
            load_dialog(6);
        });
        // checkedIndex6 is still 0 here, so the school-exam section starts hidden;
        // load_normal_data and set_now_item_click show it later.
        holder_top.xiaokao_rl.setVisibility(checkedIndex6==1?View.VISIBLE:View.GONE);
        // The adapter starts on schoolJianLiData; later setNewData calls swap in the record's list
        // or an empty one.
        adapter=new BaseQuickAdapter<SchoolJianLiData, BaseViewHolder>(R.layout.item_school_cj,schoolJianLiData) {

            @Override
            protected void convert(BaseViewHolder helper, SchoolJianLiData item) {
                helper.setText(R.id.school_name_tv,item.getSchool_name());
                helper.setText(R.id.desc_tv,item.getMajor_name());
                // Both the delete text and the row body report through the child click listener
                // below.
                helper.addOnClickListener(R.id.del_tv);
                helper.addOnClickListener(R.id.ll1);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.del_tv:
                        new QMUIDialog.MessageDialogBuilder(AddResultActivity.this)
                                .setTitle("提示")
                                .setMessage("确定要删除该")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // The position is kept for del_result, which removes that
                                        // index once the server reports success.
                                        del_position=position;
                                        int id=schoolJianLiData.get(position).getId();
                                        mPresenter.del_xiaokao(String.valueOf(id));
                                    }
                                })
                                .show();
                        break;
                    default:
                        // Row click: edit_position remembers the row so the entry returned by
                        // AddSchoolKaoActivity replaces it in onEvents.
                        Bundle bundle=new Bundle();
                        SchoolJianLiData data= (SchoolJianLiData) adapter.getData().get(position);
                        edit_position=position;
                        bundle.putSerializable("model",data);
                        Utils.navigation(getActivity(), "/app/AddSchoolKaoActivity",bundle);
                        break;
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setHeaderView(top_view);
        rv.setAdapter(adapter);
        init_clicks();
        // Request code 1 asks for the province list, handled in load_code case 1.
        mPresenter.get_code(1,"","","");
        // A record from the intent wins; otherwise an edit screen fetches the saved record,
        // answered in load_jianli.
        if(old_data!=null){
            jianli_id=old_data.getId();
            init_data();
        }else if(!is_add){
            mPresenter.get_jianlis();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the activity's own fields such as saveBtn and rv; the header rows are bound
        // separately into holder_top.
        ButterKnife.bind(this);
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
    /**
     * Holds the header views; ButterKnife fills it through the generated binding class when
     * initData binds it to top_view.
     */
    class ViewHolder1{
        @BindView(R.id.et1) TextEditText et1;
        @BindView(R.id.et2) TextEditText et2;
        @BindView(R.id.et3) TextEditText et3;
        @BindView(R.id.et4) TextEditText et4;
        @BindView(R.id.et5) TextEditText et5;
        @BindView(R.id.et6) TextEditText et6;
        @BindView(R.id.et7) TextEditText et7;
        @BindView(R.id.et8) TextEditText et8;
        @BindView(R.id.et9) TextEditText et9;
        @BindView(R.id.et10) TextEditText et10;
        @BindView(R.id.et11) TextEditText et11;
        @BindView(R.id.et12) TextEditText et12;
        @BindView(R.id.et13) TextEditText et13;
        @BindView(R.id.art_ll) LinearLayout artLl;
        @BindView(R.id.et14) TextEditText et14;
        @BindView(R.id.et15) TextEditText et15;
        @BindView(R.id.et16) TextEditText et16;
        @BindView(R.id.et17) TextEditText et17;
        @BindView(R.id.add_tv) TextView add_tv;
        @BindView(R.id.xiaokao_rl) RelativeLayout xiaokao_rl;
    }
    /**
     * Wires the header rows: rows 1, 2 and 3 open single-choice dialogs, row 4 a multi-choice
     * subject dialog, row 10 the batch dialog, and the save button starts save_jianli.
     */
    private void init_clicks() {
        holder_top.et1.setTagClick(()->{
            load_dialog(1);
        });
        holder_top.et2.setTagClick(()->{
            load_dialog(2);
        });
        holder_top.et3.setTagClick(()->{
            load_dialog(3);
        });
        holder_top.et4.setTagClick(()->{
            // Preselects the stored positions: "1,5," splits to ["1","5"] because split drops the
            // trailing empty piece, giving checked items 1 and 5.
            int[] now_item=new int[0];
            if(!TextUtils.isEmpty(subjects)){
                String[] s=subjects.split(",");
                now_item=new int[s.length];
                for(int i=0;i<s.length;i++){
                      int now_tag=Integer.parseInt(s[i]);
                      now_item[i]=now_tag;
                }
            }
            QMUIDialog.MultiCheckableDialogBuilder builder= new QMUIDialog.MultiCheckableDialogBuilder(this)
                    .setCheckedItems(now_item)
                    .setTitle("请选择选测科目")
                    .addItems(item4, (dialog, which) ->{});
            builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                }
            });
            builder.addAction("提交", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    // subjects is rebuilt from the checked positions before validation, so a
                    // rejected pick still changes it: the count checks empty it, the
                    // required-subject checks leave the new picks in place, and in each failing
                    // case the dialog stays open.
                    subjects="";
                    String str_subjects="";
                    for(int i:builder.getCheckedItemIndexes()){
                        subjects=subjects+i+",";
                        str_subjects=str_subjects+item4[i]+",";
                    }
                    // Caps depend on is_new_gks: more than 4 fails when it is 2, more than 3 when
                    // it is 1; when it is 2, subject type 0 needs "1" in the list and type 1 needs
                    // "5", checked by substring.
                    if(is_new_gks>1&&builder.getCheckedItemIndexes().length>4){
                        ToastUtils.showShort("选测科目不能超过4个");
                        subjects="";
                    }else if(is_new_gks==1&&builder.getCheckedItemIndexes().length>3){
                        ToastUtils.showShort("选测科目不能超过3个");
                        subjects="";
                    }else if(is_new_gks==2&&checkedIndex3==0&&!subjects.contains("1")){
                        ToastUtils.showShort("文科必须选择历史");
                                    }else if(is_new_gks==2&&checkedIndex3==1&&!subjects.contains("5")){
                        ToastUtils.showShort("理科必须选择物理");
                    }else{
                        // Only a passing pick updates the row label, e.g. positions 0 and 2 show
                        // item4[0] and item4[2] joined by a comma.
                        if(!TextUtils.isEmpty(str_subjects)){
                            str_subjects=str_subjects.substring(0,str_subjects.length()-1);
                        }
                        holder_top.et4.setStr_right_desc_tv(str_subjects);
                        dialog.dismiss();
                    }
                }
            });

            builder.show();
        });
        // A cached batch list opens at once; without provinces nothing can be fetched; otherwise
        // the list is requested with the province, checkedIndex1 and subject type, and et10_show
        // set just above makes load_code(10) open the dialog.
        holder_top.et10.setTagClick(()->{
            et10_show=true;
            if(et10_list.size()>0){
                load_dialog(10);
            }else if(provinceData.isEmpty()){
                ToastUtils.showShort("请选择所在考区");
            }else {
                mPresenter.get_code(10, provinceData.get(checkedIndex2).getArea_id(),
                        String.valueOf(checkedIndex1), "1", checkedIndex3, "");
            }
        });
        // A new map per tap, so a save stopped by validation leaves nothing behind.
        saveBtn.setOnClickListener(v->{
            Map<String,Object> map=new HashMap<>();
            save_jianli(map);
        });
    }
    /**
     * Fills map as it validates and returns at the first missing value, after a toast or an edit
     * tip; nothing is sent unless every check for the record's kind passes.
     */
    private void save_jianli(Map<String,Object> map) {

        map.put("new1",checkedIndex1);

        if(provinceData.isEmpty()){
            ToastUtils.showShort("请选择所在考区");
            return;
        }
        map.put("provinceid",provinceData.get(checkedIndex2).getArea_id());
        map.put("type",checkedIndex3);
        if(TextUtils.isEmpty(str_checkedIndex10)){
            ToastUtils.showShort("请选择报考批次");
            return;
        }
        map.put("line_type",str_checkedIndex10);

        // Subjects are required only when the province uses electives (is_new_gks above 0): 2
        // needs at least four positions and 1 needs at least three.
        if(is_new_gks>0){
            if(TextUtils.isEmpty(subjects)){
                ToastUtils.showShort("请选择选测科目");
                return;
            }
            String[] s=subjects.split(",");
            if(is_new_gks>1&&s.length<4){
                ToastUtils.showShort("请选择4门科目");
                return;
            }
            if(is_new_gks>0&&s.length<3){
                ToastUtils.showShort("请选择3门科目");
                return;
            }
            // Trims the trailing comma in the field itself, e.g. "0,2,5," becomes "0,2,5"; later
            // parses still split the same way.
            if(subjects.length()>1){
            if(subjects.lastIndexOf(",")==subjects.length()-1){
                subjects=subjects.substring(0,subjects.length()-1);
            }}
            map.put("subjects",subjects);
        }
        // The elective score row is shown and required only when is_new_gks is 2.
        if(is_new_gks>1){
            String val=holder_top.et5.get_right_et_tv();
            if(TextUtils.isEmpty(val)){
                ToastUtils.showShort("请填写选测科目成绩");
                return;
            }
            map.put("achievements",val);
        }
        // An empty result from RxUtil.showEditTip stops the save; the same pattern guards the
        // other required number fields.
        String total_point=RxUtil.showEditTip(holder_top.et12,"请填写高考成绩！！");
        if(TextUtils.isEmpty(total_point)){
            return;
        }
        map.put("total",total_point);
        String line=RxUtil.showEditTip(holder_top.et11,"请填写2020年省控线");
        if(TextUtils.isEmpty(line)){
            return;
        }
        map.put("line",line);
        // Art records also need the specialty scores and an art category; major_line and add_score
        // are sent even when empty.
        boolean is_art =checkedIndex1==1;
        if(is_art){
            String special=RxUtil.showEditTip(holder_top.et9,"请填写专业分");
            if(TextUtils.isEmpty(special)){
                return;
            }
            map.put("special_total",special);
            if(checkedIndex7_id==0){
                ToastUtils.showShort("请选择艺术类型");
                return;
            }
            map.put("art_type",checkedIndex7_id);
            String special_total=RxUtil.showEditTip(holder_top.et14,"请填写专业总分");
            if(TextUtils.isEmpty(special_total)){
                return;
            }
            map.put("major_total",special_total);
            String total_line=RxUtil.showEditTip(holder_top.et17,"请填写文化总分");
            if(TextUtils.isEmpty(total_line)){
                return;
            }
            map.put("total_line",total_line);
            String major_line=holder_top.et15.get_right_et_tv();
            String add_score=holder_top.et16.get_right_et_tv();
            map.put("major_line",major_line);
            map.put("add_score",add_score);

            // The school-exam list is required only for the second test type; ids join as e.g. 12
            // and 15 to "12,15", and the list is known to be non-empty so the final substring
            // cannot go negative.
            if(checkedIndex6==1){
                List<SchoolJianLiData> data=adapter.getData();
                if(data.size()==0){
                    ToastUtils.showShort("请填写校考信息");
                    return;
                }
                StringBuilder jianli=new StringBuilder();
                for (SchoolJianLiData jianLiData: data) {
                    jianli.append(jianLiData.getId()+",");
                }
                map.put("ids",jianli.toString().substring(0,jianli.length()-1));
            }
            // Stored as 1 or 2, which init_data maps back by subtracting one.
            map.put("test_type",checkedIndex6+1);
        }
        // Editing an existing record asks for confirmation first and adds the id only when the
        // user accepts; a new record is sent at once.
        if(jianli_id!=0){
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("信息填写后，再次修改内容需要重新缴费哦！")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("我已了解", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            map.put("id",jianli_id);
                            mPresenter.save_chengji(map);
                        }
                    })
                    .show();
        }else{
            mPresenter.save_chengji(map);
        }
    }
    @Override
    public void save_result(boolean result) {
        if(result){
            killMyself();
            if(!TextUtils.isEmpty(path)){
                Message msg=Message.obtain();
                msg.what= EventBusTags.add_result;
                EventBus.getDefault().post(msg,path);
            }
        }
    }
     /**
      * Opens a single-choice dialog for row code 1, 2, 3, 6, 7 or 10, preselecting the current
      * index; any other code gets an empty list aimed at row 1. clickEt and itemsCopy are final
      * copies the lambda can capture.
      */
     private void load_dialog(int position){
         int now_click_item=0;
         String[] item=new String[]{};
        String dialog_title="";
         TextEditText now_et=holder_top.et1;
         switch (position){
             case 1:
                 now_click_item=checkedIndex1;
                 dialog_title="请选择高考类型";
                 item=item1;
                 now_et=holder_top.et1;
                 break;
             case 2:
                 now_click_item=checkedIndex2;
                 dialog_title="请选择所在考区";
                 item=item2;
                 now_et=holder_top.et2;
                 break;
             case 3:
                 now_click_item=checkedIndex3;
                 dialog_title="请选择考试科目";
                 item=item3;
                 now_et=holder_top.et3;
                 break;
             case 6:
                 now_click_item=checkedIndex6;
                 dialog_title="请选择艺术类型";
                 item=item6;
                 now_et=holder_top.et6;
                 break;
             case 7:
                 now_click_item=checkedIndex7;
                 dialog_title="请选择艺术类别";
                 item=item7;
                 now_et=holder_top.et7;
                 break;
             case 10:
                 now_click_item=checkedIndex10;
                 dialog_title="请选择报考批次";
                 item=item10;
                 now_et=holder_top.et10;
                 break;
             default:
                 break;
         }
         TextEditText clickEt=now_et;
         String[] itemsCopy = item;
         new QMUIDialog.CheckableDialogBuilder(this)
                 .setCheckedIndex(now_click_item)
                 .setTitle(dialog_title)
                 .addItems(item, (dialog1, which) -> {
                     // Per-code side effects run first, then the batch reset, the row label and
                     // finally set_now_item_click, which stores which for most codes.
                     switch (position){
                         case 1:
                             // Decided by the item text, not the position, and set before
                             // load_normal_data so the art rows follow the new choice.
                             boolean is_art =itemsCopy[which].equals("艺术体育高考");
                             if(is_art){checkedIndex1=1;
                             }else{ checkedIndex1=0; }
                             load_normal_data();
                             break;
                         case 2:
                             // A new province changes the elective rules and the batches, so the
                             // subjects, batch and elective score are cleared.
                             refresh_new_gk(itemsCopy[which]);
                             holder_top.et4.setStr_right_desc_tv("");
                             subjects="";
                             holder_top.et10.setStr_right_desc_tv("");
                             checkedIndex10=0;
                             str_checkedIndex10="";
                             holder_top.et5.setStr_right_et_tv("");
                             break;
                         // Batches depend on subject type, so the chosen batch is cleared.
                         case 3:
                             holder_top.et10.setStr_right_desc_tv("");
                             checkedIndex10=0;
                             str_checkedIndex10="";
                             break;
                         case 7:
                             // Art category stores its list position and its parsed id here,
                             // because set_now_item_click has no case for 7.
                             checkedIndex7=which;
                             checkedIndex7_id=0;
                             String picked_art_type_id=et7_list.get(checkedIndex7).getId();
                             if(!TextUtils.isEmpty(picked_art_type_id)){
                                 checkedIndex7_id=Integer.parseInt(picked_art_type_id);
                             }
                             break;
                     }
                     // Province, subject type and exam type all filter the batch list, so the
                     // cache is dropped and the next batch click refetches it.
                     if(position==1||position==3||position==2){
                         checkedIndex10=0;
                         et10_list=new ArrayList<>();
                     }
                     // Rows 3, 6, 7 and 10 show the choice on the right; rows 1 and 2 on the left.
                     if(position==3||position==10||position==15||position==6||position==7) {
                         clickEt.setStr_right_desc_tv(itemsCopy[which]);
                     }else if(position!=10){
                         clickEt.setStr_left_tv(itemsCopy[which]);
                      }
                     set_now_item_click(position,which);
                     dialog1.dismiss();
                 })
                 .show();
     }
    // is_new_gks: 0 = no elective subjects, 1 = three electives, 2 = four electives plus their score
    private void refresh_new_gk(String province) {
        // Row 3 stays hidden unless the branch shows it, as the default and the is_new_gks 2
        // branches do. A name outside the cases, including an empty one, keeps item4 as it was.
        holder_top.et3.setVisibility(View.GONE);
        switch (province){
            case "天津市":
            case "山东省":
            case "北京市":
            case "海南省":
            case "上海市":
                item4=new String[]{"地理","历史","化学","政治","生物","物理"};
                is_new_gks=1;
                break;
            case "浙江省":
                item4=new String[]{"地理","历史","化学","政治","生物","物理","技术"};
                is_new_gks=1;
                break;
            case "江苏省":
                item4=new String[]{"地理","历史","化学","政治","生物","物理"};
                holder_top.et3.setVisibility(View.VISIBLE);
                is_new_gks=2;
                break;
            default:
                holder_top.et3.setVisibility(View.VISIBLE);
                is_new_gks=0;
                break;
        }
        // Rows 4 and 5 follow the derived mode, e.g. is_new_gks 1 shows row 4 and hides row 5.
        holder_top.et4.setVisibility(is_new_gks>0?View.VISIBLE:View.GONE);
        holder_top.et5.setVisibility(is_new_gks>1?View.VISIBLE:View.GONE);
    }
    /**
     * Shows or hides the art rows from checkedIndex1, re-derives the province mode, reloads a
     * saved record's subjects, test type and school-exam list, then sets the school-exam section
     * and adapter data. Called from init_data, from load_code(1) and when the exam type is picked.
     */
    private void load_normal_data (){
        boolean is_art =checkedIndex1==1;
        holder_top.et14.setVisibility(is_art?View.VISIBLE:View.GONE);
        holder_top.et15.setVisibility(is_art?View.VISIBLE:View.GONE);
        holder_top.et17.setVisibility(is_art?View.VISIBLE:View.GONE);
        holder_top.et16.setVisibility(is_art?View.VISIBLE:View.GONE);
        holder_top.et6.setVisibility(is_art?View.VISIBLE:View.GONE);
        holder_top.et7.setVisibility(is_art?View.VISIBLE:View.GONE);
        holder_top.artLl.setVisibility(is_art?View.VISIBLE:View.GONE);
        // Runs first because it sets item4, is_new_gks and field visibility from the matched
        // province. Before the province list arrives nothing matches, the name is empty and
        // refresh_new_gk takes its default branch.
        refresh_province();
        if(old_data!=null) {
            subjects = old_data.getSubjects();
            StringBuffer stringBuffer = new StringBuffer();
            // The saved positions index the province's item4, so their names wait for the
            // province list.
            if (!TextUtils.isEmpty(subjects)&&!provinceData.isEmpty()) {
                String[] s = subjects.split(",");
                for (String value : s) {
                    // Each saved position names an item4 entry, e.g. "0,2" shows item4[0] and
                    // item4[2].
                    int now_tag = Integer.parseInt(value);
                    stringBuffer.append(item4[now_tag] + ",");
                }
                if (stringBuffer.length() > 0) {
                    holder_top.et4.setStr_right_desc_tv(stringBuffer.substring(0, stringBuffer.length() - 1));
                }
            }
            holder_top.et5.setStr_right_et_tv(old_data.getAchievements());
            // Same mapping as init_data: test_type 2 gives position 1.
            if(old_data.getTest_type()>0){
                checkedIndex6=old_data.getTest_type()-1;
            }else{
                checkedIndex6=old_data.getTest_type();
            }
            schoolJianLiData=old_data.getXiaokao();
        }
        // The school-exam list shows only for art records with the second test type; otherwise the
        // adapter gets an empty list while schoolJianLiData is kept.
        holder_top.xiaokao_rl.setVisibility(checkedIndex6==1&&is_art?View.VISIBLE:View.GONE);
        if(checkedIndex6==1&&is_art) {
            adapter.setNewData(schoolJianLiData);
        }else{
            adapter.setNewData(new ArrayList<>());
        }
    }
    /**
     * Stores the picked position for codes 1, 2, 3, 10 and 6; code 10 also takes the batch name
     * from et10_list, and code 6 swaps the adapter between the school-exam list and an empty one.
     */
    private void set_now_item_click(int position,int which) {
        switch (position){
            case 1:
                checkedIndex1=which;
                break;
            case 2:
                checkedIndex2=which;
                 break;
            case 3:
                checkedIndex3=which;
                break;
            case 10:
                checkedIndex10=which;
                str_checkedIndex10=et10_list.get(which).getName();
                break;
            case 6:
                checkedIndex6=which;
                if(checkedIndex6==1){
                    adapter.setNewData(schoolJianLiData);
                }else{
                    adapter.setNewData(new ArrayList<>());
                }
                holder_top.xiaokao_rl.setVisibility(checkedIndex6==1?View.VISIBLE:View.GONE);
                break;
            default:
                break;
        }
    }
    /**
     * Receives messages posted under this screen's route as tag; school_id carries a
     * SchoolJianLiData from the school-exam editor.
     */
    @Subscriber(tag = "/app/AddResultActivity")
    public void onEvents(Message message){

         switch (message.what){
             case EventBusTags.school_id:
                 SchoolJianLiData data= (SchoolJianLiData) message.obj;
                 // A row being edited is replaced and edit_position reset to -1; with -1 or an
                 // out-of-range value the entry is appended.
                 if(edit_position>=0&&edit_position<adapter.getData().size()){
                     adapter.setData(edit_position,data);
                     edit_position=-1;
                 }else{
                 adapter.addData(data);
                 }
                 break;
             default:
                 break;
         }
    }
    /**
     * Finds the saved record's province by comparing its provinceid as text with each area id; the
     * first match sets checkedIndex2. Without old_data nothing changes, including the province
     * mode.
     */
    private void refresh_province() {
        String province="";
        if(provinceData!=null&&old_data!=null){
            for(int i=0;i<provinceData.size();i++){
                CodeData data=provinceData.get(i);
                if(data.getArea_id().equals(""+old_data.getProvinceid())){
                    province=data.getName();
                    checkedIndex2=i;
                    break;
                }
            }
            holder_top.et2.setStr_left_tv(province);
            refresh_new_gk(province);
        }
    }
    @Override
    public void load_code(int position, List<CodeData> list) {
        if(list==null){
            if(et10_show){
                ToastUtils.showShort("请确定选择的科目是否正确");
            }
            return;
        }
        switch (position){
            case 1:
                // Province list: item2 is rebuilt and, for a saved record, checkedIndex2 set to
                // the matching province; a new record keeps the current index.
                provinceData=list;
                item2=new String[list.size()];
                for(int i=0;i<provinceData.size();i++){
                    item2[i]=provinceData.get(i).getName();
                        if(old_data!=null){
                       if(provinceData.get(i).getArea_id().equals(""+old_data.getProvinceid())) {
                           holder_top.et2.setStr_left_tv(provinceData.get(i).getName());
                           checkedIndex2 = i;
                       }}
                }
                String province=provinceData.get(checkedIndex2).getName();
                holder_top.et2.setStr_left_tv(province);
                // With provinces present, load_normal_data can name the saved subjects and set the
                // province mode.
                load_normal_data();
                    // A saved non-art record with a batch name preloads the batch list before any
                    // click, with et10_show still false; when jianli_id is nonzero, load_code(10)
                    // then skips the dialog.
                    if(old_data!=null&&old_data.getNew1()==0){
                            if(!TextUtils.isEmpty(str_checkedIndex10)&&!et10_show){
                                mPresenter.get_code(10, provinceData.get(checkedIndex2).getArea_id(),
                                        String.valueOf(checkedIndex1), "1", checkedIndex3, "");
                            }
                    }else {
                        // For an edited record whose batch list is already loaded, art categories
                        // are fetched with the chosen batch name.
                        if(jianli_id!=0){
                            if(et10_list.size()>0){
                                mPresenter.get_code(2, provinceData.get(checkedIndex2).getArea_id(),
                                    "", "1", checkedIndex3,et10_list.get(checkedIndex10).getName());
                        }}
                    }
                break;
            case 4:
                // Subject list by title; opens the subject dialog with a cap of three and the
                // stored positions preselected.
                et4_list=list;
                item4=new String[list.size()];
                for(int i=0;i<et4_list.size();i++){
                    item4[i]=et4_list.get(i).getTitle();
                }
                int[] now_item=new int[0];
                if(!TextUtils.isEmpty(subjects)){
                    String[] s=subjects.split(",");
                    now_item=new int[s.length];
                    for(int i=0;i<s.length;i++){
                        int now_tag=Integer.parseInt(s[i]);
                        now_item[i]=now_tag;
                    }
                }
                QMUIDialog.MultiCheckableDialogBuilder builder=new QMUIDialog.MultiCheckableDialogBuilder(this)
                        .setCheckedItems(now_item)
                        .setTitle("请选择选测科目")
                        .addItems(item4, (dialog, which) ->{});
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder.addAction("提交", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        subjects="";
                        String str_subjects="";
                        for(int i:builder.getCheckedItemIndexes()){
                            subjects=subjects+i+",";
                            str_subjects=str_subjects+item4[i]+",";
                        }
                        if(builder.getCheckedItemIndexes().length>3){
                            ToastUtils.showShort("选测科目不能超过3个");
                            subjects="";
                        }else{
                            if(!TextUtils.isEmpty(str_subjects)){
                                str_subjects=str_subjects.substring(0,str_subjects.length()-1);
                            }
                            holder_top.et4.setStr_right_desc_tv(str_subjects);
                            dialog.dismiss();
                        }
                    }
                });

                builder.show();
                break;
            // Art categories. The chosen art type (at first the saved one) is preselected, then the
            // dialog opens.
            case 2:
                et7_list=list;
                item7=new String[list.size()];
                for(int i=0;i<et7_list.size();i++){
                    item7[i]=et7_list.get(i).getName();
                    // Ids are compared as text, so checkedIndex7_id 3 matches id "3"; the match
                    // sets the row label and the preselected position.
                    if(et7_list.get(i).getId().equals(""+checkedIndex7_id)){
                        holder_top.et7.setStr_right_desc_tv(et7_list.get(i).getName());
                        checkedIndex7=i;
                    }
                }
                load_dialog(7);
                break;
            case 10:
                // Batch list: the dialog opens when the user asked for it or the record is new;
                // et10_show is then set so later batch loads open it too.
                et10_list=list;
                item10=new String[list.size()];
                for(int i=0;i<et10_list.size();i++){
                    item10[i]=et10_list.get(i).getName();
                }
                if(et10_show||jianli_id==0){
                    load_dialog(10);
                }
                et10_show=true;
                break;
            default:
                break;
        }
    }
    @Override
    public void get_provinces(List<ProvinceData> list) {
    }
    @Override
    public void del_result(boolean result) {
         if(result){
             schoolJianLiData.remove(del_position);
             adapter.notifyDataSetChanged();
         }
    }
    @Override
    public void load_jianli(JianLiData record) {
        old_data=record;
        if(old_data!=null){
            init_data();
        }
    }
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddResultComponent.builder()
                .appComponent(appComponent)
                .view( this)
                .build()
                .inject(this);
    }
}
