/*
 * Shows a paged list of enrollment orders for one status value. The list can be refreshed by
 * swiping, and taps on each row's buttons become presenter calls or navigation. Dagger fills
 * mPresenter and mAdapter in setupFragmentComponent. initData then wires the RecyclerView and the
 * refresh and load-more callbacks, and all of them go through getData with the stored status. Row
 * buttons are told apart by their visible text, and each label leads to cancelling, paying, resume
 * handling, order edits, chat or the scholarship screen. A payment goes from pay_order on the
 * presenter, back through pay_result, and then into the WeChat SDK in doWXPay.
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
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tsy.sdk.pay.weixin.WXPay;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.BApplication;
import me.work.pay.congmingpay.app.utils.BaseLazyLoadFragment;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerMyRegisterComponent;
import me.work.pay.congmingpay.mvp.contract.MyRegisterContract;
import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;
import me.work.pay.congmingpay.mvp.presenter.MyRegisterPresenter;
import me.work.pay.congmingpay.mvp.ui.activity.UserResumeActivity;

/**
 * 报名
 */
public class MyRegisterFragment extends BaseLazyLoadFragment<MyRegisterPresenter> implements MyRegisterContract.View {

    /**
     * Filled by injection rather than built here; the click handler reads row beans from this
     * adapter's getData list by position.
     */
    @Inject
    BaseQuickAdapter<MyRegisterItemData.ListBean,BaseViewHolder> mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Sent with every list request and returned by getStatus, so the presenter and this fragment
     * agree on which status the list shows.
     */
    private int status;//根据状态类型显示不同界面

    /**
     * Goes through setData, so status is stored on the instance before the fragment is shown.
     * It is also kept in the arguments so it survives recreation.
     */
    public static MyRegisterFragment newInstance(int status){
        MyRegisterFragment fragment=new MyRegisterFragment();
        Bundle args=new Bundle();
        args.putInt("status",status);
        fragment.setArguments(args);
        fragment.setData(status);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyRegisterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as MyServerFragment, which is why both bind the swipe and rv_list
        // views.
        return inflater.inflate(R.layout.fragment_my_server,container,false);
    }


    private void doWXPay(String pay_param) {
        // The SDK is initialised with the app id on every payment, just before doPay.
        WXPay.init(getContext(), BApplication.wx_appid);
        WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付成功");
            }

            @Override
            public void onError(int error_code) {
                // Only codes 1, 2 and 3 show a toast; any other error code is silently ignored. A
                // successful payment here only toasts and does not reload the list.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getContext(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getContext(), "支付参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getContext(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A status in the arguments overrides the field, so status is restored when the fragment
        // is recreated without passing through newInstance.
        if(getArguments()!=null&&getArguments().containsKey("status"))
            setData(getArguments().getInt("status"));
        mLayoutManager=new LinearLayoutManager(getActivity());
        mRvList.setLayoutManager(mLayoutManager);
        mRvList.setAdapter(mAdapter);

        // The swipe gesture and the adapter's load-more trigger both go through getData; true
        // marks a pull-to-refresh request, false a load-more request.
        mSwipe.setOnRefreshListener(() -> getData(true));
        mAdapter.setOnLoadMoreListener(() -> getData(false), mRvList);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Dispatch keys on the button's displayed text, so a label that differs from these strings
        // in any character falls through and does nothing. Every clickable child must be a
        // QMUIRoundButton, or the cast throws ClassCastException.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyRegisterItemData.ListBean bean=mAdapter.getData().get(position);
            QMUIRoundButton btn=(QMUIRoundButton)view;
            switch (btn.getText().toString()){
                case "取消报名":
                    ShowCancelDialog(bean);
                    break;
                case "去支付":
                    // The request carries the order number under "ids", "wechatpay" as the payment
                    // code and payment type "3"; the server's answer comes back through
                    // pay_result.
                    Map<String,Object> map=new HashMap<>();
                    map.put("ids",bean.getOrder_sn());
                    map.put("payment_code","wechatpay");
                    map.put("payment_type","3");
                    mPresenter.pay_order(map);
                    break;
                case "编辑资料":
                    ArmsUtils.startActivity(UserResumeActivity.class);
                    break;
                case "提交资料":
                    // The presenter's answer arrives in isResume, which either asks for
                    // confirmation or opens the resume screen.
                    mPresenter.IsResume();
                    break;
                case "重新提交":
                    // Both actions call editEnlistOrder on the same order id, with 2 for
                    // resubmitting and 3 for completing.
                    mPresenter.editEnlistOrder(bean.getId(),2);
                    break;
                case "报名完成":
                    mPresenter.editEnlistOrder(bean.getId(),3);
                    break;
                case "联系老师":
                    Bundle bundle = new Bundle();
                    // The chat target is the row's jpush_user value, passed to the routed chat
                    // screen under the ChatListFragment.targetIds key.
                    String targetId = bean.getJpush_user();
                    bundle.putString(ChatListFragment.targetIds, targetId);
                    Utils.navigation(getActivity(), "/app/UserChatActivity", bundle);
                    break;
                case "赢奖学金":
                    Bundle bundle1 = new Bundle();
                    // Both ids are read as numbers from the bean but sent as strings.
                    bundle1.putString("order_id",String.valueOf(bean.getId()));
                    bundle1.putString("school_id",String.valueOf(bean.getSchool_id()));
                    Utils.navigation(getActivity(), "/app/GetStipendActivity", bundle1);
                    break;
            }
        });
    }

    //弹窗提示是否取消
    private void ShowCancelDialog(MyRegisterItemData.ListBean bean){
        // Only the confirm action is wired: the cancel request is sent after the user confirms,
        // then the dialog is dismissed.
        RxUtil.showConfirmDialog(getActivity(), "确定取消该订单吗？", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                mPresenter.cancel(bean.getId());
                dialog.dismiss();
            }
        });
    }

    private void getData(boolean pullToRefresh){
        // The current status goes with every call, so refresh and load-more both stay on this
        // fragment's status.
        mPresenter.getData(pullToRefresh,status);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Unboxing cast: data must be an Integer, since null throws NullPointerException and any
        // other type throws ClassCastException.
        status=(int)data;
    }

    @Override
    public void showLoading() {
        // Loading is shown with the swipe spinner, including for loads that were not started by a
        // swipe.
        mSwipe.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipe.setRefreshing(false);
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

    @Override
    protected void lazyLoadData() {
        // The first load takes the same refresh path as a swipe.
        getData(true);
    }


    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void isResume(boolean status) {
        // This parameter shadows the status field and holds the presenter's yes/no answer. If
        // true, a confirm dialog shows a snackbar message and closes; if false, UserResumeActivity
        // opens.
        if(status)
            RxUtil.showConfirmDialog(getActivity(), "确认提交吗？", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    showMessage("此处调用确认接口，暂时没接口");
                    dialog.dismiss();
                }
            });
        else
            ArmsUtils.startActivity(UserResumeActivity.class);
    }

    @Override
    public void pay_result(PayResultData data) {
        // The package field is set to the fixed "Sign=WXPay" value before the whole object is
        // serialised with Gson into the JSON string that doWXPay hands to the SDK.
        data.setPackageX("Sign=WXPay");//微信支付签名规范
        doWXPay(new Gson().toJson(data));
    }
}
