/*
 * Shows a school's address and introduction from a SchoolData object. newInstance serializes the
 * object into the arguments under "detail". initData reads it back and passes it to setData, which
 * both stores it and fills the two text views. setData shows nothing until the views are bound.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerSchoolDetailLeftComponent;
import me.work.pay.congmingpay.mvp.contract.SchoolDetailLeftContract;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;
import me.work.pay.congmingpay.mvp.presenter.SchoolDetailLeftPresenter;

/**
 * 学校详情 首页: the school's address and its introduction (HTML from the server), taken from the
 * SchoolData the detail screen hands over.
 */
public class SchoolDetailLeftFragment extends BaseFragment<SchoolDetailLeftPresenter> implements SchoolDetailLeftContract.View {

    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.intro_tv)
    TextView introTv;

    /**
     * The last value given to setData. It may be null when no arguments were set.
     */
    SchoolData schoolData;

    public static SchoolDetailLeftFragment newInstance(SchoolData schoolData) {
        SchoolDetailLeftFragment fragment = new SchoolDetailLeftFragment();
        Bundle args = new Bundle();
        // putSerializable only accepts Serializable values, so SchoolData must implement it to be
        // passed this way.
        args.putSerializable("detail", schoolData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSchoolDetailLeftComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_school_detail_left, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments, setData is never called and both text views keep their layout
            // text.
            setData(getArguments().getSerializable("detail"));
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        schoolData = (SchoolData) data;
        // If setData is called before the views are bound, the data is kept but not displayed.
        // Within this class, only the call from initData shows it later.
        if (schoolData == null || addressTv == null) {
            return;
        }
        // Each part is added only when non-empty, and the province is followed by a space. A
        // province "A" with address "B" gives "A B". "A" alone gives "A ", which trim turns into
        // "A". If both are empty, the label shows with nothing after it.
        String address = (TextUtils.isEmpty(schoolData.getProvince_name()) ? "" : schoolData.getProvince_name() + " ")
                + (TextUtils.isEmpty(schoolData.getW_dizhi()) ? "" : schoolData.getW_dizhi());
        addressTv.setText("地址：" + address.trim());
        // Html.fromHtml turns the server's HTML into text, and toString drops its styling, so only
        // plain characters remain. Empty or null content shows "暂无简介" instead.
        introTv.setText(TextUtils.isEmpty(schoolData.getContent()) ? "暂无简介" : Html.fromHtml(schoolData.getContent()).toString().trim());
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
