/*
 * Home screen that, on start, requests the index data and starts a version check. When the data
 * arrives it fills the header with the school, the name, the avatar and a message badge, and each
 * menu tap opens another screen by route path. The activity is the view for two presenters:
 * HomePresenter through the base class, and an injected SystemSetPresenter. That is why the
 * component builder is given this activity twice. Logout behaves differently depending on a stored
 * role value.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import javax.inject.Inject;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerHomeComponent;
import me.work.pay.congmingpay.mvp.contract.HomeContract;
import me.work.pay.congmingpay.mvp.contract.SystemSetContract;
import me.work.pay.congmingpay.mvp.model.entity.TeacherIndexData;
import me.work.pay.congmingpay.mvp.presenter.HomePresenter;
import me.work.pay.congmingpay.mvp.presenter.SystemSetPresenter;

@Route(path = "/app/HomeActivity")
public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View, SystemSetContract.View {

    @Inject
    SystemSetPresenter systemSetPresenter;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_msg)
    QMUIAlphaImageButton mIvMsg;
    @BindView(R.id.btn_is_msg)
    QMUIRoundButton mBtnIsMsg;
    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.tv_school_info)
    TextView mTvSchoolInfo;
    @BindView(R.id.ll_student)
    LinearLayout mLlStudent;
    @BindView(R.id.ll_msg)
    LinearLayout mLlMsg;
    @BindView(R.id.ll_wallet)
    LinearLayout mLlWallet;
    @BindView(R.id.ll_invite)
    LinearLayout mLlInvite;
    @BindView(R.id.ll_sign_up)
    LinearLayout mLlSignUp;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;
    @BindView(R.id.btn_logout)
    QMUIRoundButton mBtnLogout;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The same activity is passed as both views, one for the HomePresenter contract and one
        // for the SystemSetPresenter contract.
        DaggerHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .view2(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Switches the status bar to dark icons and text.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mPresenter.teacherIndex();
        // Starts the version check through the second presenter; when an update url comes back,
        // showUpdateDialog passes it to download.
        systemSetPresenter.appVersion(false);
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showUpdateDialog(String url) {
        // No dialog is shown here; the url goes straight to the presenter's download.
        systemSetPresenter.download(url);
    }

    @Override
    public void updateUI(TeacherIndexData data) {
        mTvSchool.setText(data.getSchool_name());
        mTvName.setText(data.getNikename());
        // The badge shows only when is_message is non-empty by ObjectUtils rules (not null, and
        // not an empty string or collection); otherwise it is GONE and takes no space.
        mBtnIsMsg.setVisibility(ObjectUtils.isNotEmpty(data.getIs_message()) ? View.VISIBLE : View.GONE);
        // The avatar loads only when a url is present; otherwise the view keeps whatever image the
        // layout gives it.
        if (ObjectUtils.isNotEmpty(data.getPortrait_url())) {
            Glide.with(this).load(data.getPortrait_url()).into(mIvAvatar);
        }
    }

    @OnClick({R.id.ll_student, R.id.ll_wallet, R.id.ll_msg, R.id.ll_invite, R.id.ll_sign_up, R.id.ll_setting, R.id.btn_logout, R.id.iv_msg, R.id.iv_avatar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_student:
                Utils.navigation(this, "/app/SonListActivity");
                break;
            case R.id.ll_wallet:
                Utils.navigation(this, "/app/WalletActivity");
                break;
            case R.id.ll_msg:
                Utils.navigation(this, "/app/TeacherMessageActivity");
                break;
            case R.id.ll_invite:
                Utils.navigation(this, "/app/InviteActivity");
                break;
            case R.id.ll_sign_up:
                Utils.navigation(this, "/app/RegStudentActivity");
                break;
            case R.id.ll_setting:
                Utils.navigation(this, "/app/PromoteActivity");
                break;
            case R.id.btn_logout:
                // Reads the saved role from shared preferences to choose how logout behaves.
                int role = SPUtils.getInstance().getInt("role");
                // Roles 3 and 4 get a confirmation dialog; confirming overwrites the stored token,
                // closes this screen and opens login. Any other role only closes this screen and
                // leaves the token as it is.
                if (role == 3 || role == 4) {
                    RxUtil.showConfirmDialog(this, "确定要退出吗？", ((dialog, index) -> {
                        SPUtils.getInstance().put("token", "");
                        // finish only schedules the destroy, so the navigation on the next line
                        // still runs from this activity.
                        killMyself();
                        Utils.navigation(this, "/app/LoginActivity");
                    }));
                } else {
                    killMyself();
                }
                break;
            case R.id.iv_msg:
                // The notice screen receives its title and type through the bundle; here the type
                // is 1.
                Bundle bundle = new Bundle();
                bundle.putString("title", "系统公告");
                bundle.putInt("type", 1);
                Utils.navigation(getActivity(), "/app/NoticeActivity",bundle);
                break;
        }
    }
}
