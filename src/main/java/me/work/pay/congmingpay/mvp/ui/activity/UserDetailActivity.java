/*
 * Profile screen for viewing and changing the user's avatar and nickname. setupActivityComponent
 * injects the presenter and reads the passed user bean. initData builds the avatar row and the
 * nickname row inside one list entry and routes row clicks by their label. A nickname edit goes
 * straight to the presenter's editinfo. An avatar change is a chain: the image picker result
 * triggers uploadImg, the presenter reports the image id to uploadSucc, that id is sent through
 * editinfo, and updateSucc posts a tagged event so another screen can refresh the user info.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerUserDetailComponent;
import me.work.pay.congmingpay.mvp.contract.UserDetailContract;
import me.work.pay.congmingpay.mvp.model.entity.MainInfoData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;
import me.work.pay.congmingpay.mvp.model.entity.TagData;
import me.work.pay.congmingpay.mvp.presenter.UserDetailPresenter;
import me.work.pay.congmingpay.mvp.ui.adapter.MultiItemAdapter;

import org.simple.eventbus.EventBus;

@Route(path = "/app/UserDetailActivity")
public class UserDetailActivity extends BaseActivity<UserDetailPresenter> implements UserDetailContract.View {

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    /**
     * Holds the single entry the adapter shows; position 0 of this list is the one refreshed after
     * edits.
     */
    List<MainInfoData> list = new ArrayList<>();
    /**
     * Row order is fixed: index 0 is the avatar and index 1 is the nickname, and the edit handlers
     * reach the rows by these indexes.
     */
    List<TagData> dataList = new ArrayList<>();
    MultiItemAdapter mAdapter;
    /**
     * Stays null when the launching intent carries no user bean; initData then shows default rows.
     */
    NormalUserBean mUserBean;

    /**
     * Request code that marks results coming back from the avatar picker.
     */
    private static final int IMAGE_ONE = 1000;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // The extra is keyed by the bean's class name, so the launching screen must put it under
        // that same key.
        mUserBean = (NormalUserBean) getIntent().getSerializableExtra(NormalUserBean.class.getName());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.setTitle("我的资料");
        // Replaces the list created at the field, so each initData run starts from an empty row
        // list.
        dataList = new ArrayList<>();
        if(ObjectUtils.isNotEmpty(mUserBean)) {
            dataList.add(new TagData("头像", "998", mUserBean.getPortrait()));
            TagData nick = new TagData("昵称", "tutut", "");
            nick.setRight_label_name(mUserBean.getNikename());
            dataList.add(nick);
        } else {
            dataList.add(new TagData("头像", "998", "https://fanyi-cdn.cdn.bcebos.com/static/translation/img/header/logo_40c4f13.svg"));
            dataList.add(new TagData("昵称", "tutut", ""));
        }

        // Both rows go into one entry, which is why later updates call notifyItemChanged(0) rather
        // than a per-row position.
        list.add(new MainInfoData("", dataList, 4));

        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MultiItemAdapter(list, this);
        rv.setAdapter(mAdapter);
        // Dispatch compares the row label with the exact strings used when the rows were built
        // above; a row with any other label does nothing.
        mAdapter.setClick((top, tagData) -> {
            switch (tagData.getLabel_name()) {
                case "头像":
                    openPhoto();
                    break;
                case "昵称":
                    editNickname();
                    break;
            }
        });
        // Pull-to-refresh only stops the spinner; no data is reloaded.
        srl.setOnRefreshListener(() -> {
            srl.setRefreshing(false);
        });
    }

    private void editNickname() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        // The dialog is prefilled only when a bean was passed and its nickname is not empty.
        if(ObjectUtils.isNotEmpty(mUserBean) && ObjectUtils.isNotEmpty(mUserBean.getNikename())) {
            builder.setDefaultText(mUserBean.getNikename());
        }
        builder.setTitle("提示")
                .setPlaceholder("在此输入您的昵称")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // The text is read only when the confirm action runs. An empty entry shows a
                    // toast and keeps the dialog open.
                    CharSequence text = builder.getEditText().getText();
                    if (text != null && text.length() > 0) {
                        // A null second argument sends the nickname alone. uploadSucc does the
                        // reverse, sending only the image id.
                        mPresenter.editinfo(text.toString(), null);
                        // The row is updated at once, without waiting for the request to finish:
                        // entry 0, row 1 is the nickname.
                        mAdapter.getData().get(0).tagData.get(1).setRight_label_name(text.toString());
                        mAdapter.notifyItemChanged(0);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(getActivity(), "请填入昵称", Toast.LENGTH_SHORT).show();
                    }
                }).create(R.style.QMUI_Dialog).show();
    }

    private void openPhoto() {
        // Lets the user pick one image or take a photo, with cropping, and returns it under
        // IMAGE_ONE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .capture(true)
                .isCrop(true)
                .forResult(IMAGE_ONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == IMAGE_ONE) {
            List<String> paths = Matisse.obtainSelectPathResult(data);
            // Only the first path is read because the picker allows one selection. The local file
            // is shown as a preview before the upload finishes.
            mAdapter.getData().get(0).tagData.get(0).setImg(paths.get(0));
            mAdapter.notifyItemChanged(0);
            // Starts the first step of the avatar chain; the presenter answers through uploadSucc
            // with the stored image id.
            mPresenter.uploadImg(paths.get(0));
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
    public void user_detail(NormalUserBean userBean) {
    }

    @Override
    public void uploadSucc(String image_id) {
        // Second step of the avatar chain: the uploaded image id is saved as the avatar with no
        // nickname change.
        mPresenter.editinfo(null, image_id);
    }

    @Override
    public void updateSucc() {
        // The message comes from Android's shared pool; its what field tells receivers that user
        // info has changed.
        Message msg = Message.obtain();
        msg.what = EventBusTags.UPDATE_USER_INFO;
        // Posted with a tag, so only subscribers registered under that tag receive it.
        EventBus.getDefault().post(msg, "/app/FragUserFragment");
    }
}
