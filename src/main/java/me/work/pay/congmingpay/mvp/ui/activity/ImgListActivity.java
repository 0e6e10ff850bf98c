/*
 * Full-screen image viewer: it reads a list of image urls and a start index from the intent, makes
 * one ImgFragment per url and pages through them in a ViewPager. The save button copies the
 * visible page's image into a new bitmap and writes it to the gallery, then reports success or
 * failure with a toast. The back button closes the screen.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.BaseLazyLoadFragment;
import me.work.pay.congmingpay.app.utils.NormalUtils;
import me.work.pay.congmingpay.di.component.DaggerImgListComponent;
import me.work.pay.congmingpay.mvp.contract.ImgListContract;
import me.work.pay.congmingpay.mvp.presenter.ImgListPresenter;
import me.work.pay.congmingpay.mvp.ui.adapter.ViewPagerAdapter;
import me.work.pay.congmingpay.mvp.ui.fragment.ImgFragment;

@Route(path = "/app/ImgListActivity")
public class ImgListActivity extends BaseActivity<ImgListPresenter> implements ImgListContract.View {
    @BindView(R.id.save_img_iv)
    TextView saveImgIv;

    List<String> img_list;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.back_iv)
    ImageView backIv;

    /**
     * Fragment i shows img_list entry i, so a pager index also indexes this list.
     */
    ArrayList<BaseLazyLoadFragment> viewPagerFragments = new ArrayList<>();
    int position=0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerImgListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_img_list; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must put a serializable List<String> under "img_list"; the cast is unchecked,
        // and the loop below reads it at once.
        img_list = (List<String>) getIntent().getSerializableExtra("img_list");
        // The start page defaults to 0 when no "position" extra is given.
        position= getIntent().getIntExtra("position",0);
        for (String img_url:img_list) {
            viewPagerFragments.add(ImgFragment.newInstance(img_url));
        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragments(viewPagerFragments);
        viewPager.setAdapter(viewPagerAdapter);

        saveImgIv.setOnClickListener(view->{
            // Uses the current pager index to pick the fragment, relying on fragments and pages
            // sharing the same order.
            ImgFragment imgFragment= (ImgFragment) viewPagerFragments.get(viewPager.getCurrentItem());
            ImageView iv=imgFragment.getIv();
            iv.setDrawingCacheEnabled(true);
            // Copies the cache into a new bitmap before the cache is turned off, because turning
            // it off discards the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(iv.getDrawingCache());
            iv.setDrawingCacheEnabled(false);
            boolean isSaved=NormalUtils.saveImageToGallery(this,bitmap);
            if (isSaved){
                ToastUtils.showShort("保存成功");
            }else {
                ToastUtils.showShort("保存失败");
            }
        });
        // Set after the adapter is attached so the start index can take effect; for example,
        // position 2 opens on the third image.
        viewPager.setCurrentItem(position);
        backIv.setOnClickListener(view->{
            finish();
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
}
