/*
 * Detail page for one service, passed in as a serialized ServiceData extra. It shows the name,
 * price, an image banner and an HTML description, and lets the user pick a quantity. It offers
 * buying, chatting with the seller and toggling a favorite. On open the presenter is asked for the
 * favorite state, and favSuccess is the callback that swaps the heart icon. Buying sends the
 * service id, seller id, quantity and a fixed type to the order confirmation route.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoRelativeLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.GlideImageLoader;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerServiceDetailComponent;
import me.work.pay.congmingpay.mvp.contract.ServiceDetailContract;
import me.work.pay.congmingpay.mvp.model.entity.ServiceData;
import me.work.pay.congmingpay.mvp.presenter.ServiceDetailPresenter;
import me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment;

@Route(path = "/app/ServiceDetailActivity")
public class ServiceDetailActivity extends BaseActivity<ServiceDetailPresenter> implements ServiceDetailContract.View {

    @BindView(R.id.buy_btn)
    Button buyBtn;
    @BindView(R.id.tel_btn)
    Button telBtn;
    @BindView(R.id.iv_fav)
    ImageView iv_fav;
    /**
     * Set once in initData from the "model" extra; every click handler dereferences it.
     */
    ServiceData data;
    /**
     * The seller's user id as a string, sent to the order screen under "teacher_id".
     */
    String teacher_id = "";
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.jian_iv)
    ImageView jianIv;
    @BindView(R.id.jia_iv)
    ImageView jiaIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.sc_iv)
    ImageView scIv;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Quantity to buy; it starts at 1 and the minus button never takes it below 1.
     */
    int now_num=1;
    //数据格式
    final String mimeType = "text/html";
    //字符编码
    final String encoding = "utf-8";
    /**
     * Replaced in initData by the service's own image list.
     */
    List<String> img_url = new ArrayList<>();
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_detail; //如果你不需要框架帮你设置 contentView, 请自行设置,并 return 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("服务详情");
        // The "model" extra must be present: without it data is null and the next line throws.
        data = (ServiceData) getIntent().getSerializableExtra("model");
        // Sends the same "3" argument that addcollection sends when the heart is tapped.
        mPresenter.isFav(data.getId(), "3");
        teacher_id = String.valueOf(data.getUser_id());
        titleTv.setText(data.getServer_name());
        // Shows the fullwidth yen sign followed by the raw server_money value, with no number
        // formatting.
        priceTv.setText("￥" + data.getServer_money());
        banner.setImageLoader(new GlideImageLoader());
        img_url = data.getServer_img_url();
        banner.setImages(img_url);
        banner.start();

        try {
            // URLEncoder turns spaces into '+', which loadData would show literally, so each '+'
            // is switched back to %20. For example "a b" becomes "a+b" and then "a%20b". If
            // encoding throws, for example on a null description, the exception is swallowed and
            // the WebView stays empty.
            webview.loadData(URLEncoder.encode(data.getServer_info(), "utf-8").replace("+", "%20"), mimeType, encoding);
        } catch (Exception e) {
        }


    }


    @OnClick({R.id.buy_btn, R.id.tel_btn, R.id.iv_fav,R.id.jia_iv,R.id.jian_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy_btn:
                // Order details travel to ConfirmOrderActivity in a Bundle; "type" is fixed to "4"
                // here.
                Bundle bundle=new Bundle();
                bundle.putString("id",data.getId());
                bundle.putString("teacher_id",teacher_id);
                bundle.putInt("num",now_num);
                bundle.putString("type","4");
                Utils.navigation(this, "/app/ConfirmOrderActivity", bundle);
                break;
            case R.id.jian_iv:
                // The guard keeps the quantity at 1 or more: from 2 a tap gives 1, and at 1
                // nothing changes.
                if (now_num>1){
                    now_num=now_num-1;
                    numTv.setText(String.valueOf(now_num));
                }
                break;
            case R.id.jia_iv:
                // No upper limit is applied to the quantity.
                now_num=now_num+1;
                numTv.setText(String.valueOf(now_num));

                break;
            case R.id.tel_btn:
                Intent it = new Intent(getActivity(), UserChatActivity.class);
                // The chat target is the service's mobile value, passed under the key
                // ChatListFragment.targetIds.
                it.putExtra(ChatListFragment.targetIds, data.getMobile());
                startActivity(it);
                break;
            case R.id.iv_fav:
                mPresenter.addcollection(data.getId(), "3");
                break;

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
    public void favSuccess(boolean isFav, boolean auth) {
        if (isFav) {
            iv_fav.setImageResource(R.mipmap.icon_fav_);
        } else {
            iv_fav.setImageResource(R.mipmap.icon_fav);
        }
    }
}
