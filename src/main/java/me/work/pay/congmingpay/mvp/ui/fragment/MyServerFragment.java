/*
 * Shows a paged list of service orders for one status value. The list can be refreshed by swiping,
 * and taps on row buttons lead to payment, a cancel or complete confirmation, or the comment
 * screen. Dagger supplies mPresenter and mAdapter, and initData wires the list, refresh and
 * load-more, all routed through getData with the stored status. Unlike the enrollment list, click
 * handling branches on status first and only then, for some statuses, on the button text or id. A
 * WeChat payment starts with pay_order on the presenter, returns through pay_result, and reloads
 * the list when it succeeds.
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
import me.work.pay.congmingpay.di.component.DaggerMyServerComponent;
import me.work.pay.congmingpay.mvp.contract.MyServerContract;
import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;
import me.work.pay.congmingpay.mvp.presenter.MyServerPresenter;

/**
 * 作用：我的服务
 */
public class MyServerFragment extends BaseLazyLoadFragment<MyServerPresenter> implements MyServerContract.View {

    @Inject
    BaseQuickAdapter<MyServerItemData.ListBean,BaseViewHolder> mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Sent with every list request, returned by getStatus, and also used to choose what a row
     * button tap means.
     */
    private int status;//根据状态类型显示不同界面

    /**
     * Status is stored only in the field through setData; no arguments bundle is set here.
     */
    public static MyServerFragment newInstance(int status){
        MyServerFragment fragment=new MyServerFragment();
        fragment.setData(status);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyServerComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_server,container,false);
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLayoutManager=new LinearLayoutManager(getActivity());
        mRvList.setLayoutManager(mLayoutManager);
        mRvList.setAdapter(mAdapter);

        mSwipe.setOnRefreshListener(() -> getData(true));
        // true marks a pull-to-refresh request and false a load-more request; both carry the
        // current status.
        mAdapter.setOnLoadMoreListener(() -> getData(false), mRvList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every clickable child must be a QMUIRoundButton, or this cast throws
                // ClassCastException before the status switch runs.
                QMUIRoundButton btn=(QMUIRoundButton)view;
                MyServerItemData.ListBean bean= mAdapter.getData().get(position);
                // The same button can mean different things on each status tab. Statuses other
                // than 1, 2 and 3 ignore taps.
                switch (status) {
                    case 1:
                        // In status 1, pay and cancel are told apart by the exact label; any other
                        // label does nothing.
                        if(btn.getText().toString().equals("去支付")){
                            Map<String,Object> map=new HashMap<>();
                            map.put("ids",bean.getOrder_sn());
                            map.put("payment_code","wechatpay");
                            // Same request shape as the enrollment list, but with payment type
                            // "4".
                            map.put("payment_type","4");
                            mPresenter.pay_order(map);
                        }
                        else if(btn.getText().toString().equals("取消")){
                            ShowCancelDialog(1,bean);
                        }
                        break;
                    case 2:
                    // In status 2, any child tap opens the completion prompt, whatever the button
                    // says.
                    ShowCancelDialog(2,bean);
                        break;
                    case 3:
                        // In status 3, only btn_right1 acts. The row bean is passed as a
                        // Serializable under "model" to the routed comment screen.
                        if(view.getId()==R.id.btn_right1){
                            //去评论
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("model",bean);
                            Utils.navigation(getActivity(),"/app/ServerCommentActivity",bundle);
                        }
                        break;
                }
            }
        });
    }

    //弹窗提示是否取消
    private void ShowCancelDialog(int type,MyServerItemData.ListBean bean){
        String msg="确定取消该订单吗？";
        // Type 2 switches the prompt to the completion text. The same presenter.cancel call then
        // receives the type, so the presenter can tell the two actions apart.
        if(type==2)
            msg="确定要完成该订单吗？";
        RxUtil.showConfirmDialog(getActivity(), msg, (dialog, index) -> {
            mPresenter.cancel(bean.getId(),type);
            dialog.dismiss();
        });
    }

    private void getData(boolean pullToRefresh){
        // The current status goes with every request, so paging stays on this fragment's status.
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
        // The swipe spinner also serves as the loading indicator for loads not started by a swipe.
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
    public void pay_result(PayResultData data) {
        // The package field is set to the fixed "Sign=WXPay" value before Gson turns the object
        // into the JSON string the SDK receives.
        data.setPackageX("Sign=WXPay");//微信支付签名规范
        doWXPay(new Gson().toJson(data));
    }
    private void doWXPay(String pay_param) {
        // The SDK is initialised with the app id on every payment, just before doPay.
        WXPay.init(getContext(), BApplication.wx_appid);
        WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付成功");
                // After a successful payment the list is reloaded as a refresh, which the
                // enrollment list does not do.
                getData(true);
            }

            @Override
            public void onError(int error_code) {
                // Only codes 1, 2 and 3 show a toast; other codes produce no feedback.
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
}
