/*
 * Shows a paged, pull-to-refresh list of comments for the id passed in the launching intent's "id"
 * extra. initData builds an adapter that draws each CommentData row with avatar, nickname, text,
 * star rating and up to three images, then starts the first load. get_list resets or advances
 * page_index and asks the presenter for that page. The presenter answers through
 * load_teacher_list, which reads the same page_index to decide between replacing and appending
 * rows, and stops paging after a short page.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.SkipUtils;
import me.work.pay.congmingpay.di.component.DaggerMorePLComponent;
import me.work.pay.congmingpay.mvp.contract.MorePLContract;
import me.work.pay.congmingpay.mvp.model.entity.CommentData;
import me.work.pay.congmingpay.mvp.presenter.MorePLPresenter;

@Route(path = "/app/MorePLActivity")
public class MorePLActivity extends BaseActivity<MorePLPresenter> implements MorePLContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    BaseQuickAdapter<CommentData, BaseViewHolder> adapter;


    /**
     * Value of the "id" intent extra, null if absent; sent unchanged with every page request.
     */
    String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component and injects the presenter; passing this activity
        // as the view lets the presenter call back into it.
        DaggerMorePLComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout, which must contain every id bound by the fields
        // above.
        return R.layout.activity_more_pl;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("更多评论");
        id = getIntent().getStringExtra("id");
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.default_user)
                .error(R.mipmap.default_user)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop());
        // The adapter starts on the list field; field initializers run at construction, before
        // initData, so that list is already non-null here.
        adapter = new BaseQuickAdapter<CommentData, BaseViewHolder>(R.layout.item_pinglun, list) {

            @Override
            protected void convert(BaseViewHolder helper, CommentData item) {
                ImageView user_iv = helper.getView(R.id.user_iv);
                Glide.with(mContext)
                        .load(item.getPortrait())
                        .into(user_iv);
                TextView nick_name = helper.getView(R.id.user_name_tv);
                nick_name.setText(item.getNikename());
                TextView pinglun_tv = helper.getView(R.id.pinglun_tv);
                pinglun_tv.setText(item.getComment());

                ImageView iv1 = helper.getView(R.id.iv1);
                ImageView iv12 = helper.getView(R.id.iv12);
                ImageView iv13 = helper.getView(R.id.iv13);

                AppCompatRatingBar ratingBar = helper.getView(R.id.rating);
                // Scores that are not whole numbers fall back to zero stars: "4" gives 4 stars,
                // while "4.5" or null makes parseInt throw and leaves 0.
                int rating = 0;
                try {
                    rating = Integer.parseInt(item.getTechnology_score());
                } catch (NumberFormatException e) {
                }
                ratingBar.setRating(rating);

                List<String> urls = item.getPortrait_url();
                // Rows are recycled, so all three thumbnails are hidden first and only as many are
                // shown as there are URLs: 2 URLs show iv1 and iv12 and keep iv13 gone.
                helper.setVisible(R.id.img_ll, urls.size() > 0);
                iv1.setVisibility(View.GONE);
                iv12.setVisibility(View.GONE);
                iv13.setVisibility(View.GONE);
                if (urls.size() > 0) {
                    Glide.with(mContext).load(urls.get(0)).into(iv1);
                    iv1.setVisibility(View.VISIBLE);
                }
                if (urls.size() > 1) {
                    Glide.with(mContext).load(urls.get(1)).into(iv12);
                    iv12.setVisibility(View.VISIBLE);
                }
                if (urls.size() > 2) {
                    Glide.with(mContext).load(urls.get(2)).into(iv13);
                    iv13.setVisibility(View.VISIBLE);
                }
                // These registrations route taps on the thumbnails to the item-child listener
                // below rather than to a row click.
                helper.addOnClickListener(R.id.iv1);
                helper.addOnClickListener(R.id.iv12);
                helper.addOnClickListener(R.id.iv13);
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // Maps the tapped thumbnail to its URL index (iv1 to 0, iv12 to 1, iv13 to 2) and opens
        // the row's full URL list at that index.
        adapter.setOnItemChildClickListener((adapter1, view, position)
                -> {
            int image_index = 0;
            switch (view.getId()) {
                case R.id.iv1:
                    break;
                case R.id.iv12:
                    image_index = 1;
                    break;
                case R.id.iv13:
                    image_index = 2;
                    break;
            }
            // Reads the adapter's current data, so position still matches the tapped row after
            // pages were appended or replaced.
            List<CommentData> comments = (List<CommentData>) adapter1.getData();
            SkipUtils.imgs(this, image_index, comments.get(position).getPortrait_url());

        });

        // Pull-down and reaching the list end both go through get_list; only the first resets to
        // page 1.
        srl.setOnRefreshListener(() -> get_list(true));
        adapter.setOnLoadMoreListener(() -> get_list(false), rv);
        get_list(true);
    }

    /**
     * Backing list the adapter starts with; later pages reach the adapter through setNewData or
     * addData.
     */
    List<CommentData> list = new ArrayList<>();
    /**
     * 1-based number of the last requested page, written by get_list and read by
     * load_teacher_list.
     */
    int page_index = 1;

    private void get_list(boolean refresh) {
        // The spinner also shows during load-more; load_teacher_list hides it when the page
        // arrives.
        srl.setRefreshing(true);
        // After pages 1 and 2 have loaded, a load-more sets page_index to 3, while a pull-down
        // sets it back to 1.
        if (refresh) {
            page_index = 1;
        } else {
            page_index++;
        }

        // The reply arrives later through load_teacher_list, not as a return value.
        mPresenter.load_pl_list(id, page_index);
    }

    @Override
    public void load_teacher_list(List<CommentData> comments) {
        srl.setRefreshing(false);
        // Page 1 replaces all rows, which clears stale data after a pull-down; any later page
        // appends.
        if (page_index == 1)
            adapter.setNewData(comments);
        else
            adapter.addData(comments);

        // A page with fewer than ten rows counts as the last one and turns load-more off; a full
        // page or a null list re-arms it.
        if (comments != null && comments.size() < 10) {
            adapter.loadMoreEnd();
        } else
            adapter.loadMoreComplete();
    }

    /**
     * Left empty: loading is shown only through srl in get_list and load_teacher_list.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it as a snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's inflated views.
        ButterKnife.bind(this);
    }
}
