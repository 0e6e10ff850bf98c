/*
 * Shows the signed-in user's summary and routes taps to the personal screens. The presenter's
 * get_user runs in initData and again on the two EventBus codes. Its result arrives in
 * user_detail, which caches the bean in mUserBean and fills the header. onClick builds one Bundle
 * per tap and navigates by router path. The profile and withdrawal rows read mUserBean, so before
 * the first user_detail they send no bean and a balance of 0.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;
import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerFragUserComponent;
import me.work.pay.congmingpay.mvp.contract.FragUserContract;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;
import me.work.pay.congmingpay.mvp.presenter.FragUserPresenter;

/**
 * The "mine" tab: the header shows user.info (avatar, nickname, phone, VIP, points, balance) and the
 * rows open the personal screens. EventBus "/app/FragUserFragment" 100008 (partner order paid) and
 * 100009 (profile saved) reload the header.
 */
public class FragUserFragment extends BaseFragment<FragUserPresenter> implements FragUserContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * mUserBean holds the last bean accepted by user_detail. It is null until the first result
     * arrives and is never cleared afterwards.
     */
    NormalUserBean mUserBean;

    public static FragUserFragment newInstance() {
        return new FragUserFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frag_user, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.get_user();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.ll_user, R.id.tv_my_order, R.id.tv_my_server, R.id.tv_my_register, R.id.tv_my_favorite, R.id.tv_my_point,
            R.id.tv_jiao_yi, R.id.tv_ti_xian, R.id.tv_get_vip, R.id.tv_partners, R.id.tv_feedback, R.id.tv_system_set})
    void onClick(View view) {
        // Only the profile, withdrawal and feedback rows put anything into this bundle. The other
        // rows navigate without it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_user:
                // UserDetailActivity reads the bean under the class name.
                if (mUserBean != null) {
                    bundle.putSerializable(NormalUserBean.class.getName(), mUserBean);
                }
                Utils.navigation(getActivity(), "/app/UserDetailActivity", bundle);
                break;
            case R.id.tv_my_order:
                Utils.navigation(getActivity(), "/app/MyOrderActivity");
                break;
            case R.id.tv_my_server:
                Utils.navigation(getActivity(), "/app/MyServerActivity");
                break;
            case R.id.tv_my_register:
                Utils.navigation(getActivity(), "/app/MyRegisterActivity");
                break;
            case R.id.tv_my_favorite:
                Utils.navigation(getActivity(), "/app/MyFavoriteActivity");
                break;
            case R.id.tv_my_point:
                Utils.navigation(getActivity(), "/app/MyPointActivity");
                break;
            case R.id.tv_jiao_yi:
                Utils.navigation(getActivity(), "/app/JiaoYiActivity");
                break;
            case R.id.tv_ti_xian:
                // TiXianActivity: type "1" is a withdrawal of at most total_num (the balance).
                bundle.putString("type", "1");
                bundle.putDouble("total_num", money());
                Utils.navigation(getActivity(), "/app/TiXianActivity", bundle);
                break;
            case R.id.tv_get_vip:
                Utils.navigation(getActivity(), "/app/GetVipActivity");
                break;
            case R.id.tv_partners:
                Utils.navigation(getActivity(), "/app/PartnersActivity");
                break;
            case R.id.tv_feedback:
                // The feedback row reuses TiXianActivity with type "0" and no total_num.
                bundle.putString("type", "0");
                Utils.navigation(getActivity(), "/app/TiXianActivity", bundle);
                break;
            case R.id.tv_system_set:
                Utils.navigation(getActivity(), "/app/SystemSetActivity");
                break;
        }
    }

    /**
     * Parses the balance string for total_num. For example, "12.50" gives 12.5, while null, "" or
     * unparsable text such as "abc" gives 0 instead of throwing.
     */
    private double money() {
        if (mUserBean == null || TextUtils.isEmpty(mUserBean.getMoney())) {
            return 0;
        }
        try {
            return Double.parseDouble(mUserBean.getMoney());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Subscriber(tag = "/app/FragUserFragment")
    public void onEvents(Message msg) {
        switch (msg.what) {
            // Both codes fall through to the same refetch of the user. Any other code on this tag
            // is ignored.
            case EventBusTags.add_result:
            case EventBusTags.UPDATE_USER_INFO:
                mPresenter.get_user();
                break;
        }
    }

    @Override
    public void user_detail(NormalUserBean userBean) {
        // A null tvName means the views are not bound. In that case the result is dropped and
        // mUserBean keeps its previous value.
        if (userBean == null || tvName == null) {
            return;
        }
        mUserBean = userBean;
        // The phone number stands in for the name when the nickname is empty.
        String name = TextUtils.isEmpty(userBean.getNikename()) ? userBean.getMobile() : userBean.getNikename();
        tvName.setText(name);
        tvMobile.setText(userBean.getMobile());
        // An empty vip_endtime means the user has no VIP. Otherwise the end time follows "VIP 至 "
        // as received.
        tvVip.setText(TextUtils.isEmpty(userBean.getVip_endtime()) ? "普通用户" : "VIP 至 " + userBean.getVip_endtime());
        // Empty points or balance show as 0, e.g. "积分 0". Non-empty values are shown unformatted.
        tvIntegral.setText("积分 " + (TextUtils.isEmpty(userBean.getIntegral()) ? "0" : userBean.getIntegral()));
        tvMoney.setText("余额 " + (TextUtils.isEmpty(userBean.getMoney()) ? "0" : userBean.getMoney()));
        // portrait_url takes precedence. portrait is used only when portrait_url is empty.
        String avatar = TextUtils.isEmpty(userBean.getPortrait_url()) ? userBean.getPortrait() : userBean.getPortrait_url();
        // The chosen avatar address is kept on the view under the iv_avatar id key.
        ivAvatar.setTag(R.id.iv_avatar, avatar);
        // An empty address becomes null, so Glide shows the default_user error image. circleCrop
        // makes the avatar round.
        Glide.with(this)
                .load(TextUtils.isEmpty(avatar) ? null : avatar)
                .apply(new RequestOptions().placeholder(R.mipmap.default_user).error(R.mipmap.default_user).circleCrop())
                .into(ivAvatar);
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

    }
}
