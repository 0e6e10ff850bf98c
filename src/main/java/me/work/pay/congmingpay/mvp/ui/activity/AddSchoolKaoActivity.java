/*
 * Screen for entering or editing a school exam score. The school is picked on a search page and
 * comes back as an event. The major is picked from a bottom sheet the presenter fills, and the
 * score and total are typed in. The fields school_id, school_name, major_id, major_name and
 * achievement are shared by the click handlers, the event handler and add_result. On a successful
 * save the record is posted to the add result screen's event tag and this screen closes.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.app.view.TextEditText;
import me.work.pay.congmingpay.di.component.DaggerAddSchoolKaoComponent;
import me.work.pay.congmingpay.mvp.contract.AddSchoolKaoContract;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolJianLiData;
import me.work.pay.congmingpay.mvp.presenter.AddSchoolKaoPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/app/AddSchoolKaoActivity")
public class AddSchoolKaoActivity extends BaseActivity<AddSchoolKaoPresenter> implements AddSchoolKaoContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.et1)
    TextEditText et1;
    @BindView(R.id.et2)
    TextEditText et2;
    @BindView(R.id.et3)
    TextEditText et3;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.et4)
    TextEditText et4;
    /**
     * An empty major_id means no major is chosen. It is reset to empty whenever a different school
     * is picked.
     */
    String major_id = "";
    String major_name = "";
    QMUIBottomSheet.BottomListSheetBuilder builder;
    List<ProfessionalData> professionalData = new ArrayList<>();
    String school_id = "";
    String school_name = "";
    /**
     * The record being edited, taken from the "model" extra; null means a new entry.
     */
    SchoolJianLiData data;
    /**
     * Kept in a field at save time so add_result can copy the same value into the posted record.
     */
    String achievement;

    /**
     * Builds the Dagger component with this activity as the view, which fills mPresenter through
     * the members injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddSchoolKaoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_school_kao;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        data = (SchoolJianLiData) getIntent().getSerializableExtra("model");
        // When a record is passed in, the ids and texts are prefilled so that saving unchanged
        // input passes every check below. Without a record, both pickers show prompt text and the
        // ids stay empty.
        if (data != null) {
            school_id = data.getSchool_id();
            school_name = data.getSchool_name();
            et1.setStr_right_tv(data.getSchool_name());
            et2.setStr_right_tv(data.getMajor_name());
            major_id = data.getMajor_id() + "";
            major_name = data.getMajor_name();
            et3.setStr_right_et_tv(data.getAchievement());
            et4.setStr_right_et_tv(data.getXiaokao_total());
        } else {
            et1.setStr_right_tv("请选择校考院校");
            et2.setStr_right_tv("请选择校考专业");
        }
        setTitle("添加校考成绩");
        // Opens the search page with type 3 and test_type 2. The chosen school comes back later
        // through onEvents, not as an activity result.
        et1.setTagClick(() -> {
            //修改学校名称
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("page", "add_school_kao");
            bundle.putString("test_type", "2");
            Utils.navigation(getActivity(), "/app/SearchProfessionalActivity", bundle);
        });
        et2.setTagClick(() -> {
            //修改专业名称
            if (TextUtils.isEmpty(school_id)) {
                ToastUtils.showShort("请先选择校考学校");
                return;
            }
            mPresenter.get_professional_list(school_id);
        });
        saveBtn.setOnClickListener(view -> {
            // The checks run in order: school, major, score, total. The first empty value shows
            // its toast and stops the save.
            if (TextUtils.isEmpty(school_id)) {
                ToastUtils.showShort("请选择校考学校");
                return;
            }
            if (TextUtils.isEmpty(major_id)) {
                ToastUtils.showShort("请选择校考专业");
                return;
            }
            achievement = et3.get_right_et_tv();
            if (TextUtils.isEmpty(achievement)) {
                ToastUtils.showShort("请输入校考成绩");
                return;
            }
            String achievement_total = et4.get_right_et_tv();
            if (TextUtils.isEmpty(achievement_total)) {
                ToastUtils.showShort("请输入校考总分");
                return;
            }
            // The argument order is score, school id, major id, total, which must match the
            // presenter's add_xiao signature.
            mPresenter.add_xiao(achievement,school_id,major_id,achievement_total);
        });
    }

    @Override
    public void load_list(List<ProfessionalData> list) {
        // A null list becomes an empty list. The sheet opens only for a non-empty list, so an
        // empty reply changes nothing on screen.
        if (list != null) {
            professionalData = list;
        } else {
            professionalData = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
            // Items are added in list order, so the sheet position picked later is also the index
            // into professionalData.
            for (int i = 0; i < professionalData.size(); i++) {
                ProfessionalData data = professionalData.get(i);
                builder.addItem(data.getName());
            }
            builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                dialog.dismiss();
                //进行对应点击操作
                major_id = professionalData.get(position).getId();
                major_name = professionalData.get(position).getName();
                et2.setStr_right_desc_tv(major_name);
            }).build().show();
        }
    }

    // Receives the school picked on the search page
    @Subscriber(tag = "/app/AddSchoolKaoActivity")
    public void onEvents(Message msg) {
        // Only messages whose what is EventBusTags.school_id are handled, and their obj must be a
        // ProfessionalData. Other messages are ignored.
        switch (msg.what) {
            case EventBusTags.school_id:
                ProfessionalData data = (ProfessionalData) msg.obj;
                et1.setStr_right_desc_tv(data.getName());
                // The old id is compared before it is overwritten. Example: with school "12" and a
                // major chosen, picking "15" clears the major, while picking "12" again keeps it.
                if (!TextUtils.equals(school_id, data.getId())) {
                    major_id = "";
                    major_name = "";
                    et2.setStr_right_desc_tv("请选择校考专业");
                }
                school_id = data.getId();
                school_name = data.getName();
                break;
        }
    }

    @Override
    public void add_result(boolean status,String id) {
        // Nothing happens here on failure. On success, the server id and the current selections
        // are packed into a record, sent with the same what code to the add result screen's tag,
        // and the screen finishes.
        if (status){
            SchoolJianLiData data = new SchoolJianLiData();
            data.setId(id);
            data.setMajor_name(major_name);
            data.setSchool_name(school_name);
            data.setAchievement(achievement);
            data.setSchool_id(school_id);
            data.setMajor_id(major_id);
            // The total is read again from the field because, unlike the score, it is not stored
            // at save time.
            data.setXiaokao_total(et4.get_right_et_tv());
            Message msg = Message.obtain();
            msg.obj = data;
            msg.what = EventBusTags.school_id;
            EventBus.getDefault().post(msg, "/app/AddResultActivity");
            killMyself();
        }
    }

    /**
     * The loading hooks are empty, so the presenter's loading calls have no visible effect on this
     * screen.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through the generated view binding, using the window decor
        // view.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
