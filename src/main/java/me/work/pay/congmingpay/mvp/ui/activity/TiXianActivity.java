/*
 * Serves two forms chosen by the "type" intent extra. Type "0" sends only the free-text message;
 * type "1" also shows the top section with the bank and withdrawal fields. On save, the click
 * handler checks the fields for the chosen type in a fixed order and builds a parameter map for
 * mPresenter.save_user(). The screen finishes itself only when save_result() reports success. On
 * start it also asks the presenter for the last saved record, which get_last() uses to prefill the
 * bank fields. A text watcher shows the amount after a 10% cut while the amount is typed.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.app.utils.SoftKeyboardUtil;
import me.work.pay.congmingpay.app.view.TextEditText;
import me.work.pay.congmingpay.di.component.DaggerTiXianComponent;
import me.work.pay.congmingpay.mvp.contract.TiXianContract;
import me.work.pay.congmingpay.mvp.model.entity.PointData;
import me.work.pay.congmingpay.mvp.presenter.TiXianPresenter;

/**
 * Opened through the router by this path; the caller supplies "type" and, for type "1",
 * "total_num".
 */
@Route(path = "/app/TiXianActivity")
public class TiXianActivity extends BaseActivity<TiXianPresenter> implements TiXianContract.View {

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTiXianComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ti_xian;
    }

    /**
     * The default "0" is overwritten from the intent in initData, so the extra decides the form.
     */
    String type = "0";

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        boolean is_feedback = type.equals("0");
        setTitle(is_feedback ? "意见反馈" : "申请提现");
        // Only type "0" hides the top layout; any other type shows the bank and amount fields.
        topLl.setVisibility(is_feedback ? View.GONE : View.VISIBLE);
        // Balance used as the upper limit for the amount; it is 0 when the extra is missing, so
        // any positive amount is then refused.
        total_num = getIntent().getDoubleExtra("total_num", 0);
        saveBtn.setOnClickListener(view -> {
            String desc = "";
            Map<String, Object> map = new HashMap<>();
            // Any type other than "0" or "1" matches no case, so the button does nothing.
            switch (type) {
                case "0":
                    // Type "0" needs only the message; the server method name travels inside the
                    // same map.
                    desc = RxUtil.showEditTip(descEt, "请填点东西再提交吧");
                    if (TextUtils.isEmpty(desc)) {
                        return;
                    }
                    map.put("message", desc);
                    map.put("method", "user.bakmessage");
                    mPresenter.save_user(type, map);
                    break;
                case "1":
                    Map<String, Object> map1 = new HashMap<>();
                    // Fields are checked one by one in form order; the first empty one stops the
                    // submit, so later fields are not reached.
                    String name = RxUtil.showEditTip(nameEt, "请输入您的真实姓名");
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    map1.put("name", name);
                    String kahao = RxUtil.showEditTip(khEt, "请输入您的卡号");
                    if (TextUtils.isEmpty(kahao)) {
                        return;
                    }
                    map1.put("card", kahao);
                    String bank = RxUtil.showEditTip(khhEt, "请输入您的开户行");
                    if (TextUtils.isEmpty(bank)) {
                        return;
                    }
                    map1.put("bank", bank);
                    String bank_addr = RxUtil.showEditTip(khhdzEt, "请输入您的开户行地址");
                    if (TextUtils.isEmpty(bank_addr))
                        return;
                    map1.put("bank_addr", bank_addr);
                    String phone = RxUtil.showEditTip(lxdhEt, "请输入您的联系电话");
                    if (TextUtils.isEmpty(phone)) {
                        return;
                    }
                    map1.put("phone", phone);
                    String num = RxUtil.showEditTip(txjeEt, "请输入您的提现金额");
                    if (TextUtils.isEmpty(num)) {
                        return;
                    }
                    int amount;
                    try {
                        // A non-integer amount such as "12.5" fails here and gets the same prompt
                        // as an empty amount.
                        amount = Integer.parseInt(num);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入您的提现金额");
                        return;
                    }
                    // The whole-number amount is compared with the double balance. For example,
                    // with total_num 50.5, an entry of 50 passes and 51 is refused.
                    if (amount > total_num) {
                        ToastUtils.showShort("您没有这么多钱了~~");
                        return;
                    }

                    // The map gets the text as typed, not the parsed int.
                    map1.put("num", num);
                    // The message is optional for type "1" and is sent only when it is not blank.
                    desc = descEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(desc))
                        map1.put("message", desc);
                    mPresenter.save_user(type, map1);
                    break;
            }
        });
        // Asked for on both form types, though the result only fills the type "1" fields.
        mPresenter.get_last_list();
        txjeEt.getRight_et().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Reads the field's current text instead of the callback argument, and trims it
                // before parsing.
                String val = txjeEt.getRight_et().getText().toString().trim();
                if (!TextUtils.isEmpty(val)) {
                    int num;
                    try {
                        num = Integer.parseInt(val);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Shows 90% of the typed whole amount; for example, 100 shows 90.0. Text that
                    // is not an integer leaves the previous figure on screen.
                    sjjeTv.setText("实际提现金额:" + (num * 0.9));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    double total_num = 0;
    @BindView(R.id.sjje_tv)
    TextView sjjeTv;
    @BindView(R.id.xxf_tv)
    TextView xxfTv;
    @BindView(R.id.desc_et)
    EditText descEt;
    @BindView(R.id.name_et)
    TextEditText nameEt;
    @BindView(R.id.kh_et)
    TextEditText khEt;
    @BindView(R.id.khh_et)
    TextEditText khhEt;
    @BindView(R.id.khhdz_et)
    TextEditText khhdzEt;
    @BindView(R.id.lxdh_et)
    TextEditText lxdhEt;
    @BindView(R.id.txje_et)
    TextEditText txjeEt;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.save_btn)
    Button saveBtn;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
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
    public void save_result(boolean result) {
        // A failed save keeps the screen open with the user's input in place.
        if (result)
            killMyself();
    }

    @Override
    public void get_last(PointData data) {
        // A null record leaves the fields empty; the amount and message fields are never
        // prefilled.
        if (data != null) {
            nameEt.setStr_right_et_tv(data.getName());
            // Hides the keyboard that focusing the name field could bring up once it is filled in.
            SoftKeyboardUtil.hideSoftKeyboard(this, nameEt);
            khEt.setStr_right_et_tv(data.getCard());
            khhEt.setStr_right_et_tv(data.getBank());
            khhdzEt.setStr_right_et_tv(data.getBank_addr());
            lxdhEt.setStr_right_et_tv(data.getPhone());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
