/*
 * Shows a school's campus photos in a two-column grid. newInstance stores the school id. initData
 * builds the adapter, attaches it and asks mPresenter.get_imgs for that id. The presenter answers
 * through school_imgs, which replaces the adapter's data. A tap collects every photo URL in list
 * order and passes them, with the tapped position, to SkipUtils.imgs.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.SkipUtils;
import me.work.pay.congmingpay.di.component.DaggerSchoolDetailRightComponent;
import me.work.pay.congmingpay.mvp.contract.SchoolDetailRightContract;
import me.work.pay.congmingpay.mvp.model.entity.SchoolImg;
import me.work.pay.congmingpay.mvp.presenter.SchoolDetailRightPresenter;

/**
 * 学校详情 校园风光: the school's campus photos in a grid; a tap opens them in the image viewer at
 * that photo.
 */
public class SchoolDetailRightFragment extends BaseFragment<SchoolDetailRightPresenter> implements SchoolDetailRightContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created only in initData, so school_imgs must not arrive before initData has run.
     */
    BaseQuickAdapter<SchoolImg, BaseViewHolder> adapter;
    /**
     * One options object is shared by every cell. centerCrop fills each cell and crops the
     * overflow, and img_default covers both loading and failure.
     */
    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.img_default).error(R.drawable.img_default);

    public static SchoolDetailRightFragment newInstance(String id) {
        SchoolDetailRightFragment fragment = new SchoolDetailRightFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSchoolDetailRightComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_school_detail_right, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new BaseQuickAdapter<SchoolImg, BaseViewHolder>(R.layout.item_school_img, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SchoolImg item) {
                // Each cell loads its own item's image URL into the iv view of item_school_img.
                Glide.with(SchoolDetailRightFragment.this).load(item.getImg()).apply(options).into((ImageView) helper.getView(R.id.iv));
            }
        };
        // The listener ignores its adapter argument and reads the field, which refers to the same
        // adapter.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The URL list is rebuilt on every tap from the adapter's current data, so the tapped
            // position indexes the same photo in urls.
            ArrayList<String> urls = new ArrayList<>();
            for (SchoolImg img : adapter.getData()) {
                urls.add(img.getImg());
            }
            SkipUtils.imgs(getActivity(), position, urls);
        });
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv.setAdapter(adapter);
        // The request is made after the adapter is attached, so the callback always has a list to
        // fill. Arguments without "id" pass null, and no arguments at all throw here.
        mPresenter.get_imgs(getArguments().getString("id"));
    }

    @Override
    public void school_imgs(List<SchoolImg> imgs) {
        // A null result becomes an empty list, which clears the grid instead of failing inside the
        // adapter.
        adapter.setNewData(imgs == null ? new ArrayList<>() : imgs);
    }

    @Override
    public void setData(@Nullable Object data) {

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
