/*
 * Confirms and places a paid order, then hands the result to WeChat Pay, or finishes free when the
 * order is unlocked by sharing. initData reads the intent extras into fields, shows the optional
 * school card and asks the presenter for the price, which comes back through money_result. A
 * button click goes through true_pay, which picks a server "method" from type and id and calls
 * create_order. create_order_result either starts the share round or asks pay_order for payment
 * parameters, which pay_result hands to doWXPay. pay_success then routes by type, posting EventBus
 * messages and opening the next screen.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.tsy.sdk.pay.weixin.WXPay;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.BApplication;
import me.work.pay.congmingpay.app.WxShareUtils;
import me.work.pay.congmingpay.app.utils.SkipUtils;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerConfirmOrderComponent;
import me.work.pay.congmingpay.mvp.contract.ConfirmOrderContract;
import me.work.pay.congmingpay.mvp.model.entity.OrderResultData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;
import me.work.pay.congmingpay.mvp.presenter.ConfirmOrderPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The route path is also the EventBus tag that onEvents subscribes to, so a share result posted
 * under this string reaches this activity.
 */
@Route(path = "/app/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.hot_num_tv)
    TextView hotNumTv;
    @BindView(R.id.cj_tv)
    TextView cjTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.xieyi_tv)
    TextView xieyiTv;
    @BindView(R.id.xy_cb)
    CheckBox xyCb;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.left_btn)
    Button leftBtn;
    @BindView(R.id.right_btn)
    Button rightBtn;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.school_ll)
    LinearLayout schoolLl;
    @BindView(R.id.share_tv)
    TextView shareTv;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    /**
     * Set only when an order is created; its order_sn is the "ids" value of the payment request.
     */
    OrderResultData orderResultData;
    /**
     * Required extra; it selects the price request, the order method, the payment_type and the
     * screen shown after payment.
     */
    String type;
    /**
     * Kept non-null so the string switch in true_pay never gets null. Its meaning depends on type:
     * a sub-kind for type "1", the sent "type" value for types such as "2", and "2" here also
     * marks an order as already shared.
     */
    String id = "";
    SchoolData schoolData;
    /**
     * Mirrors the agreement checkbox; onClick places no order while it is false.
     */
    boolean is_check = false;
    String special_id = "";
    String chengji_id = "";
    String overseas = "";
    String zhuanye_id = "";
    String yuanxiao_id = "";
    String shengfen_id = "";
    String result_type = "";
    String teacher_id = "";
    /**
     * Quantity shown in numTv and used as the price multiplier; the intent default is 1.
     */
    int service_num = 0;
    /**
     * Once true, a share-priced order completes through pay_success without payment instead of
     * starting another share.
     */
    boolean is_shared = false;
    /**
     * These three are filled in true_pay for type "7" and read again in pay_success, so true_pay
     * must run first for that type.
     */
    String school_id = "";
    String province_id = "";
    String test_type = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("确认订单");
        // Fixed at "1"; sent as the "type" parameter for the id "4" and id "3" order kinds.
        result_type = "1";
        schoolData = (SchoolData) getIntent().getSerializableExtra("detail");
        schoolLl.setVisibility(schoolData != null ? View.VISIBLE : View.GONE);
        if (schoolData != null) {
            nameTv.setText(schoolData.getName());
            tagTv.setText(schoolData.getTags());
            addressTv.setText(schoolData.getProvince_name());
            Glide.with(this).load(schoolData.getLogo()).into(iv);
        }
        descTv.setVisibility(schoolData == null ? View.VISIBLE : View.GONE);
        type = getIntent().getStringExtra("type");
        service_num = getIntent().getIntExtra("num", 1);
        special_id = getIntent().getStringExtra("special_id");
        chengji_id = getIntent().getStringExtra("chengji_id");
        teacher_id = getIntent().getStringExtra("teacher_id");
        overseas = getIntent().getStringExtra("overseas");
        id = getIntent().getStringExtra("id");
        // A missing extra gives null, which would throw in the switch on id in true_pay.
        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        if ("2".equals(id)) {
            is_shared = true;
        }
        // Types "4" and "5" hide both the share text and the left share-to-unlock button, so only
        // full payment is offered. The type extra must be present here.
        shareTv.setVisibility(type.equals("5") || type.equals("4") ? View.GONE : View.VISIBLE);
        leftBtn.setVisibility(type.equals("5") || type.equals("4") ? View.GONE : View.VISIBLE);
        zhuanye_id = getIntent().getStringExtra("zhuanye");
        yuanxiao_id = getIntent().getStringExtra("yuanxiao");
        shengfen_id = getIntent().getStringExtra("xuexiao");
        numTv.setText(service_num + "");
        if (type != null) {
            String now_id = id;
            // For type "3" the price is asked for the school's own id, so a type "3" launch must
            // carry the "detail" SchoolData.
            if (type.equals("3")) {
                now_id = schoolData.getId();
            }
            // The answer comes back asynchronously through money_result.
            mPresenter.get_order_money(type, now_id);
            // The first row and divider are shown only for type "3".
            ll1.setVisibility(type.equals("3") ? View.VISIBLE : View.GONE);
            v1.setVisibility(type.equals("3") ? View.VISIBLE : View.GONE);
        }
        //选择协议
        xyCb.setOnCheckedChangeListener((buttonView, isChecked) -> is_check = isChecked);
        //已阅读并同意《支付协议》
        xieyiTv.setOnClickListener(v -> {
            SkipUtils.web(this, "9", "支付协议", "3");
        });
    }

    @OnClick({R.id.left_btn, R.id.right_btn})
    public void onClick(View view) {
        // Neither button does anything but show a toast until the agreement checkbox is ticked.
        if (is_check) {
            switch (view.getId()) {
                case R.id.left_btn:
                    if (is_shared)//已经分享过，直接分享按钮可以点
                    {
                        WxShareUtils.share_xcx(this);
                    } else {
                        // First share-to-unlock attempt: is_share 1 asks for the free,
                        // share-priced order and is_type 1 adds the is_type flag. The server reply
                        // decides whether sharing starts.
                        true_pay(1, 1);
                    }
                    break;
                case R.id.right_btn:
                    // Full-price order with no share flags; its result goes on to payment.
                    true_pay(0, 0);
                    break;
            }
        } else {
            ToastUtils.showShort("请先仔细阅读协议");
        }
    }

    /**
     * 下单
     */
    private void true_pay(int is_share, int is_type) {
        // Request parameters; "method" names the server action. Each branch fills the fields that
        // action needs. In the id switch, an id not matching any case leaves "method" unset unless
        // type is "3".
        Map<String, Object> map = new HashMap<>();
        if (type.equals("4")) {
            ll1.setVisibility(View.GONE);
            map.put("server_id", id);
            map.put("count", service_num);
            map.put("teacher_id", teacher_id);
            map.put("method", "order.addServerOrder");
        } else if (type.equals("5"))//合伙人
        {
            map.put("method", "order.addPartnersOrder");
        } else if (type.equals("6")) {
            map.put("video_id", id);
            map.put("method", "order.addVideoOrder");
        } else if (type.equals("7"))//美术艺考
        {
            // Stored in fields as well as in the map so pay_success can pass the same values to
            // the result screen.
            school_id = getIntent().getStringExtra("school_id");
            province_id = getIntent().getStringExtra("province_id");
            test_type = getIntent().getStringExtra("test_type");
            map.put("school_id", school_id);
            map.put("province_id", province_id);
            map.put("test_type", test_type);
            // The flag is sent only for the left-button call; true_pay(1, 0) from the share event
            // omits it.
            if (is_type == 1) {
                map.put("is_type", "1");
            }
            map.put("test_type_id", test_type);
            map.put("id", id);
            map.put("is_share", is_share);
            map.put("method", "order.add_art_order");
        } else {
            if (is_type == 1) {
                map.put("is_type", "1");
            }
            if (type.equals("1")) {
                // For type "1", id picks the order kind. For example, id "5" with overseas "1"
                // sends type 1 + 3 = 4.
                switch (id) {
                    case "1":
                        map.put("achievement_id", chengji_id);
                        map.put("is_share", is_share);
                        if (type.equals("1"))//查成绩
                        {
                            map.put("method", "order.addChaFenOrder");
                            map.put("type_two_type", getIntent().getStringExtra("class_type"));
                        } else {
                            // Reads schoolData, so it needs the "detail" extra.
                            map.put("school_id", schoolData.getId());
                            map.put("method", "order.addTouFenOrder");
                        }
                        break;
                    case "4":
                        map.put("achievement_id", chengji_id);
                        map.put("type", result_type);
                        map.put("is_share", is_share);
                        if (type.equals("1")) {
                            map.put("method", "order.addChaYiOrder");
                        } else {
                            map.put("school_id", schoolData.getId());
                            map.put("method", "order.addTouYiOrder");
                        }
                        break;
                    case "5":
                        map.put("achievement_id", chengji_id);
                        map.put("is_share", is_share);
                        if (!TextUtils.isEmpty(overseas)) {
                            map.put("type", Integer.parseInt(overseas) + 3);
                        }
                        map.put("method", "order.addChaSchoolOrder");
                        break;
                    case "2":
                        map.put("id", special_id);
                        map.put("is_share", is_share);
                        map.put("method", "order.addChaZhuanOrder");
                        break;
                    case "3":
                        if (is_type == 1) {
                            map.put("is_type", "1");
                        }
                        map.put("is_share", is_share);
                        map.put("achievement_id", chengji_id);
                        map.put("zhuan_ids", zhuanye_id);
                        map.put("school_type_ids", yuanxiao_id);
                        map.put("province_ids", shengfen_id);
                        map.put("type", result_type);
                        if (type.equals("1"))//查成绩
                        {
                            map.put("method", "order.addChaGaoOrder");
                        } else {
                            map.put("school_id", schoolData.getId());
                            map.put("method", "order.addTouGaoOrder");
                        }
                        break;
                    default:
                        if (type.equals("3")) {
                            map.put("school_id", schoolData.getId());
                            map.put("method", "order.addEnlistOrder");
                        }
                        break;
                }
            } else {
                // Types that reach here, such as "2", send id as the "type" value and need
                // schoolData for school_id.
                map.put("is_share", is_share);
                map.put("achievement_id", chengji_id);
                map.put("school_id", schoolData.getId());
                map.put("type", id);
                map.put("method", "order.addTouFenOrder");
            }
        }
        // The presenter answers through create_order_result.
        mPresenter.create_order(map);
    }

    /**
     * 下单成功
     */
    @Override
    public void create_order_result(boolean is_ok, OrderResultData data) {
        // A failed order changes nothing here, so the user can press a button again.
        if (is_ok) {
            orderResultData = data;
            if (data.getIs_share() == 1)//用分享换的免费
            {
                if (is_shared)//已经分享过，直接分享按钮可以点
                {
                    // Second round after a completed share: the order is already free, so it
                    // completes with no payment.
                    pay_success();
                } else {
                    // Set before sharing, so the order placed again from onEvents takes the branch
                    // above and finishes.
                    is_shared = true;
                    WxShareUtils.share_xcx(this);
                }
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("ids", orderResultData.getOrder_sn());
                map.put("payment_code", "wechatpay");
                // Maps type to the payment_type the server expects: "1", "2" and "6" give "1", "5"
                // gives "2", "7" gives "5", and any other type, such as "3" or "4", is sent as
                // itself.
                if (type.equals("1") || type.equals("2") || type.equals("6")) {
                    map.put("payment_type", "1");
                } else if (type.equals("5")) {
                    map.put("payment_type", "2");
                } else if (type.equals("7")) {
                    map.put("payment_type", "5");
                } else {
                    map.put("payment_type", type);
                }
                mPresenter.pay_order(map);//真实下单成功后，处理支付
            }
        }
    }

    /**
     * 接收eventbus
     */
    @Subscriber(tag = "/app/ConfirmOrderActivity")
    public void onEvents(Message msg) {
        // A successful share places the order again with is_share 1 and without is_type. That
        // reply sees is_shared true and ends in pay_success. A false result and any other message
        // code are ignored.
        switch (msg.what) {
            case EventBusTags.share_result://下单
                boolean result = (boolean) msg.obj;
                if (result) {
                    true_pay(1, 0);
                }
                break;
        }
    }

    /**
     * 支付成功后处理跳转
     */
    private void pay_success() {
        // Each type finishes this screen and notifies or opens the follow-up screen. A type
        // outside "1" to "7" does nothing, and the activity stays open.
        if (type.equals("2")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", schoolData);
            bundle.putString("chengji_id", chengji_id);
            Utils.navigation(getActivity(), "/app/ArtResultActivity", bundle);
            Message msg = Message.obtain();
            msg.what = EventBusTags.pay_result;
            EventBus.getDefault().post(msg, "/app/SchoolDetailActivity");
            killMyself();
        } else if (type.equals("5")) {
            Message msg = Message.obtain();
            msg.what = EventBusTags.pay_result;
            EventBus.getDefault().post(msg, "/app/PartnersActivity");
            msg = Message.obtain();
            msg.what = EventBusTags.add_result;
            EventBus.getDefault().post(msg, "/app/FragUserFragment");
            killMyself();
        } else if (type.equals("1")) {
            // finish() only schedules closing, so the EventBus post and navigation after it still
            // run.
            killMyself();
            Message msg = Message.obtain();
            msg.what = EventBusTags.pay_result;
            EventBus.getDefault().post(msg, "/app/FindSchoolActivity");
        } else if (type.equals("6")) {
            killMyself();
            Message msg = Message.obtain();
            msg.what = EventBusTags.pay_result;
            EventBus.getDefault().post(msg, "/app/TeacherleasonsDetailActivity");
        } else if (type.equals("4")) {
            killMyself();
            Bundle bundle = new Bundle();
            bundle.putInt("position", 1);
            // Opens the service list with position 1 selected.
            Utils.navigation(getActivity(), "/app/MyServerActivity", bundle);
        } else if (type.equals("7")) {
            killMyself();
            Bundle bundle = new Bundle();
            bundle.putString("school_id", school_id);
            bundle.putString("province_id", province_id);
            bundle.putString("test_type", test_type);
            bundle.putString("id", id);
            Utils.navigation(getActivity(), "/app/ArtResultActivity", bundle);
        } else if (type.equals("3")) {
            killMyself();
            Message msg = Message.obtain();
            msg.what = EventBusTags.pay_result;
            EventBus.getDefault().post(msg, "/app/FindSchoolActivity");
            Bundle bundle = new Bundle();
            bundle.putInt("position", 1);
            Utils.navigation(getActivity(), "/app/MyServerActivity", bundle);
        }
    }

    /**
     * 获取支付信息成功
     */
    @Override
    public void pay_result(PayResultData data) {
        // The package field is set to this fixed value before the payment data is turned into JSON
        // with Gson for WXPay.doPay.
        data.setPackageX("Sign=WXPay");
        doWXPay(new Gson().toJson(data));//唤醒微信
    }

    @Override
    public void money_result(String desc, String data) {
        descTv.setText(desc);//服务描述
        if (!TextUtils.isEmpty(data)) {
            try {
                if (service_num == 0) {
                    service_num = 1;
                }
                totalTv.setText("￥" + new BigDecimal(data).multiply(new BigDecimal(service_num)).toPlainString());//总金额
            } catch (Exception e) {
                // Non-numeric data makes BigDecimal throw, so the raw text is shown without
                // multiplying.
                totalTv.setText("￥" + data);
            }
        } else {
            // With empty data no multiplication is tried and the raw value follows the currency
            // sign.
            totalTv.setText("￥" + data);
        }
    }

    /**
     * 微信支付
     */
    private void doWXPay(String pay_param) {
        WXPay.init(getApplicationContext(), BApplication.wx_appid);//要在支付前调用
        // doPay reports through one of three callbacks; only onSuccess moves on to pay_success.
        WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {

            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付成功");
                pay_success();
            }

            @Override
            public void onError(int error_code) {
                // Only codes 1 to 3 show a toast; any other code is silent.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "支付参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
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
        // A null message throws here before the snackbar is shown.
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
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The built Dagger component injects this activity, which fills the mPresenter used by
        // initData and true_pay.
        DaggerConfirmOrderComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
