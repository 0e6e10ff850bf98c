/*
 * Runs the partner application screen, where a user applies either as an individual or as an
 * institution. On start it asks the presenter for any earlier application, and get_result fills
 * the form and sets the review state: pending locks the form, approved turns the save button into
 * a pay button, and rejected refills the editable fields and stored image ids. A picked picture is
 * previewed and uploaded at once, and save_img_result swaps its local path for the returned image
 * id. The shared img_uploading flag holds back picking and saving until that answer arrives.
 * Saving checks the fields for the chosen type and passes a map to the presenter, and the screen
 * closes after a successful save or a pay_result event.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.app.view.TextEditText;
import me.work.pay.congmingpay.di.component.DaggerPartnersComponent;
import me.work.pay.congmingpay.mvp.contract.PartnersContract;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;
import me.work.pay.congmingpay.mvp.presenter.PartnersPresenter;

import org.simple.eventbus.Subscriber;

/**
 * The route path is also the tag that onEvents subscribes to, so events posted with this tag reach
 * this screen.
 */
@Route(path = "/app/PartnersActivity")
public class PartnersActivity extends BaseActivity<PartnersPresenter> implements PartnersContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.result_tv)
    TextView resultTv;
    /**
     * et1 picks the applicant type; et2 holds the name or company name; et3 the ID number
     * (individuals only); et4 the address; et5 the contact number; et6 the email, which is sent
     * unchecked.
     */
    @BindView(R.id.et1)
    TextEditText et1;
    @BindView(R.id.et2)
    TextEditText et2;
    @BindView(R.id.et3)
    TextEditText et3;
    @BindView(R.id.et4)
    TextEditText et4;
    @BindView(R.id.et5)
    TextEditText et5;
    @BindView(R.id.et6)
    TextEditText et6;
    /**
     * iv1 shows the ID front or the business licence, iv2 the ID back; their clicks use request
     * codes 1 and 2.
     */
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.desc_tv)
    TextView desc_tv;
    /**
     * True for an individual (is_type 1), false for an institution (is_type 2); it decides which
     * fields change_state shows and which keys the save sends.
     */
    boolean result = true;
    /**
     * Holds the picked local file path until its upload answers, and then the returned image id,
     * or empty if the upload failed.
     * After a rejection it is refilled from the earlier application. path2 (the back of the ID
     * card) is used only for personal applicants.
     */
    String path1 = "";
    String path2 = "";
    /**
     * Request code of the last picked picture, 1 or 2, which tells save_img_result whether path1
     * or path2 receives the returned id; one field is enough because a new pick waits while an
     * upload is open.
     */
    int now_img_position = 1;
    /**
     * True while an image upload has not answered. Picking another image and saving wait for it.
     */
    boolean img_uploading = false;
    /**
     * Set false only when the loaded application is pending (status 1); that blocks type changes,
     * picking pictures and saving.
     */
    boolean can_click = true;
    RequestOptions options;
    NormalUserBean model;

    {
        // Placeholder, fallback and error image for pictures loaded from the server; the local
        // previews in onActivityResult load without it.
        options =
            new RequestOptions()
                .placeholder(R.drawable.normal_img)
                .fallback(R.drawable.normal_img)
                .error(R.drawable.normal_img);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which initData and the click handlers call.
        DaggerPartnersComponent.builder()
                .appComponent(appComponent)
                .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partners;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("合作伙伴入驻");
        // The type dialog opens only when the form is not pending and the button does not show the
        // pay label; choosing "个人" sets result true, and the other item sets it false.
        et1.setTagClick(() -> {
            String btn_val = saveBtn.getText().toString();
            if(can_click && !"去交钱".equals(btn_val)){
                String[] items = new String[]{"个人", "机构"};
                new QMUIDialog.CheckableDialogBuilder(this)
                    .setTitle("请选择入驻类型")
                    .addItems(items, (dialog1, which) -> {
                        String val = items[which];
                        et1.setStr_right_tv(val);
                        result = val.equals("个人");
                        change_state();
                        dialog1.dismiss();
                    })
                    .show();
            }
        });
        // Starts as an individual, matching the initial value of result.
        et1.setStr_right_tv("个人");
        saveBtn.setOnClickListener(v->{
            if(can_click){
                String btn_val = saveBtn.getText().toString();
                // Approved applications only pay: the order screen opens with type "5" and nothing
                // is saved.
                if("去交钱".equals(btn_val)){
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "5");
                    Utils.navigation(getActivity(), "/app/ConfirmOrderActivity", bundle);
                }else{
                    Map<String, Object> map = new HashMap<>();
                    if(result){
                        // Each required field is read through RxUtil.showEditTip, and an empty
                        // return stops the save at the first missing field.
                        String str_et2 = RxUtil.showEditTip(et2, "请输入真实姓名");
                        if(TextUtils.isEmpty(str_et2)){
                            return;
                        }
                        String str_et3 = RxUtil.showEditTip(et3, "请输入身份证号码");
                        if(TextUtils.isEmpty(str_et3)){
                            return;
                        }
                        map.put("realname", str_et2);
                        map.put("id_card", str_et3);
                    }else{
                        String str_et2 = RxUtil.showEditTip(et2, "请输入企业名称");
                        if(TextUtils.isEmpty(str_et2)){
                            return;
                        }
                        map.put("qiye_name", str_et2);
                    }
                    // 1 and 2 are the same codes that get_result reads back through getIs_type.
                    map.put("is_type", result?"1":"2");
                    String str_et4 = RxUtil.showEditTip(et4, "请输入联系地址");
                    if(TextUtils.isEmpty(str_et4)){
                        return;
                    }
                    String str_et5 = RxUtil.showEditTip(et5, "请输入联系方式");
                    if(TextUtils.isEmpty(str_et5)){
                        return;
                    }
                    map.put("addr", str_et4);
                    map.put("mobile_apply", str_et5);
                    map.put("email", et6.get_right_et_tv());
                    // The upload check comes before the picture checks so that path1 and path2
                    // hold returned ids rather than local paths when they are sent.
                    if(uploading()){
                        return;
                    }
                    // Individuals must supply two ids and institutions one; an empty path means no
                    // picture was picked or its upload failed.
                    if(result){
                        if(TextUtils.isEmpty(path1)){
                            ToastUtils.showShort("请上传身份证正面照");
                            return;
                        }
                        map.put("id_card_img_on_apply", path1);
                        if(TextUtils.isEmpty(path2)){
                            ToastUtils.showShort("请上传身份证反面照");
                            return;
                        }
                        map.put("id_card_img_under_apply", path2);
                    }else{
                        if(TextUtils.isEmpty(path1)){
                            ToastUtils.showShort("请上传营业执照照片");
                            return;
                        }
                        map.put("id_card_apply", path1);
                    }
                    // The presenter's answer arrives in save_result.
                    mPresenter.save_result(map);
                }
            }else{
                // Reached only while the application is pending.
                ToastUtils.showShort("审核中，请耐心等待...");
            }
        });
        iv1.setOnClickListener(v->{
            if(uploading()){
                return;
            }
            String btn_val = saveBtn.getText().toString();
            // Pictures can be changed only when the form is editable; maxSelectable(1) means
            // onActivityResult reads only the first path.
            if(can_click && !"去交钱".equals(btn_val)) {
                Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .capture(true)
                    .forResult(1);
            }
        });
        iv2.setOnClickListener(v->{
            if(uploading()){
                return;
            }
            String btn_val = saveBtn.getText().toString();
            if(can_click && !"去交钱".equals(btn_val)) {
                Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .capture(true)
                    .forResult(2);
            }
        });
        // Loads any earlier application; the answer arrives in get_result.
        mPresenter.is_apply();
    }

    /**
     * Closes the screen after a pay_result event; other message codes are ignored.
     */
    @Subscriber(tag = "/app/PartnersActivity")
    public void onEvents(android.os.Message msg){
        switch (msg.what){
            case EventBusTags.pay_result:
                killMyself();
                break;
        }
    }

    @Override
    public void get_result(boolean res, String msg, NormalUserBean model) {
        // Review details appear only for a non-null model whose apply_parents is not 0; with
        // apply_parents 0 the form stays blank and editable.
        boolean is_show = model != null;
        if(model != null && model.getApply_parents() == 0){
            is_show = false;
        }
        resultTv.setVisibility(is_show?View.VISIBLE:View.GONE);
        if(is_show){
            String sh_msg = "";
            can_click = true;
            // A status other than 1, 2 or 3 leaves an empty message and can_click true.
            switch (model.getStatus()){
                case "1":
                    can_click = false;
                    sh_msg = "审核中，请耐心等待~~";
                    break;
                case "2":
                    can_click = true;
                    sh_msg = "审核通过，请去缴费~~";
                    // The pay label set here is what the type picker, picture clicks and save
                    // button check to switch into the pay flow.
                    saveBtn.setText("去交钱");
                    break;
                case "3":
                    can_click = true;
                    sh_msg = "审核未通过："+model.getIs_go_reason();
                    break;
            }
            // On rejection the earlier values go back into the editable fields, and the stored
            // image ids fill path1 and path2, so a resubmission without new pictures still passes
            // the save checks; other statuses write through setStr_right_desc_tv instead.
            if(model.getStatus().equals("3")) { //审核未通过，展示之前填写的内容
                if(model.getIs_type() == 2){
                    et2.setStr_right_et_tv(model.getQiye_name());
                    path1 = model.getId_card_apply1();
                }else{
                    et2.setStr_right_et_tv(model.getRealname());
                    path1 = model.getId_card_img_on_apply1();
                    path2 = model.getId_card_img_under_apply1();
                }
                et3.setStr_right_et_tv(model.getId_card());
                et4.setStr_right_et_tv(model.getAddr());
                et5.setStr_right_et_tv(model.getMobile_apply());
                et6.setStr_right_et_tv(model.getEmail());
            }else{
                if(model.getIs_type() == 2){
                    et2.setStr_right_desc_tv(model.getQiye_name());
                }else{
                    et2.setStr_right_desc_tv(model.getRealname());
                }
                et3.setStr_right_desc_tv(model.getId_card());
                et4.setStr_right_desc_tv(model.getAddr());
                et5.setStr_right_desc_tv(model.getMobile_apply());
                et6.setStr_right_desc_tv(model.getEmail());
            }
            // Any is_type other than 1 is handled as an institution here.
            result = model.getIs_type()==1;
            change_state();
            resultTv.setText(sh_msg);
            this.model = model;
            String is_type = "个人";
            // Server pictures come from the getters without the trailing 1 and load with options;
            // iv2 is hidden for institutions.
            if(model.getIs_type() == 2) {
                is_type = "机构";
                iv2.setVisibility(View.GONE);
                Glide.with(this).load(model.getId_card_apply()).apply(options).into(iv1);
            }else{
                iv2.setVisibility(View.VISIBLE);
                Glide.with(this).load(model.getId_card_img_on_apply()).apply(options).into(iv1);
                Glide.with(this).load(model.getId_card_img_under_apply()).apply(options).into(iv2);
            }
            et1.setStr_right_tv(is_type);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing. now_img_position is set before the upload starts so that
        // its answer lands in the right slot.
        if(resultCode == RESULT_OK){
            now_img_position = requestCode;
            if(requestCode == 1){
                List<String> paths = Matisse.obtainSelectPathResult(data);
                // path1 holds the local path only until save_img_result replaces it with the image
                // id or with an empty string.
                path1 = paths.get(0);
                Glide.with(this)
                    .load(path1)
                    .into(iv1);
                // Set before the upload call, so a second pick or a save during the upload is
                // refused by uploading().
                img_uploading = true;
                mPresenter.save_img(paths.get(0));
            }else if(requestCode == 2){
                List<String> paths = Matisse.obtainSelectPathResult(data);
                path2 = paths.get(0);
                Glide.with(this)
                    .load(path2)
                    .into(iv2);
                img_uploading = true;
                mPresenter.save_img(paths.get(0));
            }
        }
    }

    /**
     * Shows the ID number field and the second picture only for individuals, and relabels the name
     * field and the picture hint to match.
     */
    private void change_state(){
        et3.setVisibility(result?View.VISIBLE:View.GONE);
        iv2.setVisibility(result?View.VISIBLE:View.GONE);
        if(result){
            et2.setStr_left_tv("真实姓名：");
            desc_tv.setText("身份证图片：（正，反2张）");
        }else{
            et2.setStr_left_tv("企业名称：");
            desc_tv.setText("营业执照图片：");
        }
    }

    @Override
    public void save_result(boolean save_result) {
        // On failure nothing happens, and the filled form stays open for another try.
        if(save_result){
            killMyself();
        }
    }

    @Override
    public void save_img_result(boolean result, UploadImageModel model) {
        // On failure the path is cleared so the image must be picked again.
        img_uploading = false;
        // For example, after picking with request code 2 a successful upload stores its image id
        // in path2, while a failed one leaves path2 empty.
        String image_id = result ? model.getImage_id() : "";
        if(now_img_position ==1){
            path1 = image_id;
        }else{
            path2 = image_id;
        }
    }

    /**
     * True, after a toast, while an image upload has not answered.
     */
    private boolean uploading() {
        if(img_uploading){
            ToastUtils.showShort("图片上传中，请稍候");
        }
        return img_uploading;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a snackbar after a null check.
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
        // Used after a successful save and after a pay_result event.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        // Passed to Utils.navigation when opening the order screen.
        return this;
    }

}
