/*
 * Shows one picture for the image viewer. newInstance stores the URL in the arguments bundle under
 * "img_url". When BaseLazyLoadFragment calls lazyLoadData, the URL is read back and Glide draws it
 * into iv. The presenter injected in setupFragmentComponent is not called from this class, and
 * most of the view callbacks are empty.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.BaseLazyLoadFragment;
import me.work.pay.congmingpay.di.component.DaggerImgComponent;
import me.work.pay.congmingpay.mvp.contract.ImgContract;
import me.work.pay.congmingpay.mvp.presenter.ImgPresenter;

/**
 * One page of the image viewer: the picture at one URL, fitted to the screen. It is loaded when
 * the page is first shown.
 */
public class ImgFragment extends BaseLazyLoadFragment<ImgPresenter> implements ImgContract.View {

    /**
     * Filled by ButterKnife once the layout from initView is bound, so it is null before that;
     * both getIv and lazyLoadData depend on the view existing.
     */
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * The URL goes in the arguments rather than a field, so it survives when the system re-creates
     * the fragment. A fragment made any other way has null arguments, and lazyLoadData would then
     * throw.
     */
    public static ImgFragment newInstance(String img_url) {
        ImgFragment fragment = new ImgFragment();
        Bundle args = new Bundle();
        args.putString("img_url", img_url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view showing the picture; the viewer saves what it draws.
     */
    public ImageView getIv() {
        return iv;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerImgComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_img, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoadData() {
        // Glide.with(this) ties the request to this fragment's lifecycle. fitCenter scales the
        // whole picture to fit inside the view and keeps its aspect ratio, and img_default is
        // shown while loading and on failure.
        Glide.with(this)
                .load(getArguments().getString("img_url"))
                .apply(new RequestOptions().fitCenter().placeholder(R.drawable.img_default).error(R.drawable.img_default))
                .into(iv);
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
        // A null message fails here with NullPointerException before any snackbar is built.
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
