/*
 * System settings screen with a five-row list rendered by MultiItemAdapter and an exit button. The
 * rows are change password, clear cache, version, about us and contact us. Row taps are dispatched
 * on the row's label text to a route, a presenter call, a web page or a confirm dialog. Exit
 * clears the stored token, closes this screen and MainActivity, logs out of the JMessage IM
 * service and opens LoginActivity.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.CaCheUtil;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.app.utils.SkipUtils;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerSystemSetComponent;
import me.work.pay.congmingpay.mvp.contract.SystemSetContract;
import me.work.pay.congmingpay.mvp.model.entity.MainInfoData;
import me.work.pay.congmingpay.mvp.model.entity.TagData;
import me.work.pay.congmingpay.mvp.presenter.SystemSetPresenter;
import me.work.pay.congmingpay.mvp.ui.adapter.MultiItemAdapter;

@Route(path = "/app/SystemSetActivity")
public class SystemSetActivity extends BaseActivity<SystemSetPresenter> implements SystemSetContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    MultiItemAdapter mAdapter;
    List<MainInfoData> list = new ArrayList<>();
    List<TagData> dataList = new ArrayList<>();
    @BindView(R.id.exit_btn)
    Button exitBtn;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSystemSetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_set; //如果你不需要框架帮你设置 contentView, 请自行设置,并 return 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("系统设置");
        // Row order matters: the clear-cache handler later finds the cache row at index 1.
        dataList = new ArrayList<>();
        dataList.add(new TagData("修改密码", "", ""));
        // The cache size text is computed once here and refreshed only after a clear.
        dataList.add(new TagData("清空缓存", CaCheUtil.getInstance(this).getTotalCacheSize(), ""));
        dataList.add(new TagData("版本号", String.valueOf(AppUtils.getAppVersionName()), ""));
        dataList.add(new TagData("关于我们", "", ""));
        dataList.add(new TagData("联系我们", "", ""));
        // All five rows go into a single MainInfoData entry, so the adapter's data holds one item,
        // at index 0.
        list.add(new MainInfoData("", dataList, 4));
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MultiItemAdapter(list, this);
        mAdapter.setClick((top_name, data) -> {
            // Matching is on exact label text, so renaming a row without changing its case leaves
            // that row doing nothing.
            switch (data.getLabel_name()) {
                case "修改密码":
                    Utils.navigation(this, "/app/EditPwdActivity");

                    break;
                case "版本号":
                    mPresenter.appVersion(true);
                    break;
                case "关于我们":
                    // The two web rows differ only in their first argument and title; both pass
                    // "3" last.
                    SkipUtils.web(this, "2", "关于我们", "3");

                    break;
                case "联系我们":
                    SkipUtils.web(this, "1", "联系我们", "3");
                    break;
                case "清空缓存":
                    RxUtil.showConfirmDialog(this, "清理缓存", "确定要清理缓存吗？", (dialog, index) -> {
                        switch (index) {
                            // Only index 1 clears. It then reads get(0).tagData.get(1), which is
                            // the cache row (second of the five), recomputes its size text and
                            // redraws the list.
                            case 1:

                                CaCheUtil.getInstance(this).clearAllCache();
                                TagData tagData = mAdapter.getData().get(0).tagData.get(1);
                                tagData.setMoney(CaCheUtil.getInstance(this).getTotalCacheSize());
                                mAdapter.notifyDataSetChanged();
                                ToastUtils.showShort("清理成功~~");
                                break;
                        }

                        // Runs for every button index, after the clear when there was one.
                        dialog.dismiss();
                    });
                    break;
            }

        });
        rv.setAdapter(mAdapter);
        // Pull-to-refresh reloads nothing; the spinner is stopped at once.
        srl.setOnRefreshListener(() -> srl.setRefreshing(false));
        exitBtn.setOnClickListener(view -> {
            RxUtil.showConfirmDialog(this, "确定要退出吗？", (dialog, index) -> {
                // Blanking the token first means SplashActivity treats the user as logged out on
                // the next start. The screen and the MainActivity instance held in
                // MainActivity.main are then finished, the IM session ends and LoginActivity
                // opens.
                SPUtils.getInstance().put("token", "");
                killMyself();
                MainActivity.main.killMyself();

                JMessageClient.logout();
                Utils.navigation(this, "/app/LoginActivity");
            });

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
        // Binds the @BindView fields to this activity after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showUpdateDialog(String url) {

        // No dialog is shown; the url goes straight to the presenter's download.
        mPresenter.download(url);
    }
}
