/*
 * Supplies the favorites screen with three pairs of Dagger objects, each an empty list plus an
 * adapter that renders it, for video lessons, schools and services, along with the model binding.
 * Each pair is linked by one @Named qualifier, and everything is activity-scoped. As a result, a
 * list injected under a name within that activity is the same instance its adapter draws. Every
 * adapter fills a row layout with text and a Glide-loaded image, showing a placeholder drawable
 * while loading and on failure.
 */
package me.work.pay.congmingpay.di.module;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.contract.MyFavoriteContract;
import me.work.pay.congmingpay.mvp.model.MyFavoriteModel;
import me.work.pay.congmingpay.mvp.model.entity.FavServerData;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

@Module
public abstract class MyFavoriteModule {

    /**
     * video module
     */
    @ActivityScope
    @Provides
    @Named("video")
    static List<LeasonData> providerVideoList(){
        return new ArrayList<>();
    }

    /**
     * Takes the list qualified as video, so with activity scope it renders the same list instance
     * that providerVideoList hands out elsewhere.
     */
    @ActivityScope
    @Provides
    @Named("video")
    static BaseQuickAdapter<LeasonData, BaseViewHolder> provideVideoAdapter(@Named("video") List<LeasonData> lists){
        return new BaseQuickAdapter<LeasonData, BaseViewHolder>(R.layout.item_video,lists) {
            @Override
            protected void convert(BaseViewHolder helper, LeasonData item) {
                // Options are rebuilt for each bound row. They center-crop the cover, show
                // img_default while loading or if the load fails, and cache both source and
                // transformed images on disk.
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.img_default)
                        .error(R.drawable.img_default)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Glide.with(itemView) ties the request to the row view, and into() replaces any
                // earlier load on the recycled ImageView, so stale covers are not shown.
                Glide.with(helper.itemView).load(item.getPath_url()).apply(options1).into((ImageView) helper.getView(R.id.video_iv));
                helper.setText(R.id.title_tv,item.getTitle());
                helper.setText(R.id.teacher_name_tv,item.getText());
                // Price is the ￥ sign followed by whatever string form getMoney() yields, with no
                // rounding or formatting applied.
                helper.setText(R.id.price_tv,"￥"+item.getMoney());
                // Appends "上传" (uploaded) to the raw ctime value, so the creation time is shown
                // unformatted.
                helper.setText(R.id.time_tv,item.getCtime()+"上传");
                // Prefixes the sales count with the "销量：" label.
                helper.setText(R.id.read_tv,"销量："+item.getSales_nums());
                // Makes the whole-row container a child click target, so taps anywhere on it reach
                // the item-child click listener.
                helper.addOnClickListener(R.id.total_ll);
            }
        };
    }


    /**
     * school module
     */
    @ActivityScope
    @Provides
    @Named("school")
    static List<SchoolData> providerSchoolList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("school")
    static BaseQuickAdapter<SchoolData, BaseViewHolder> provideSchoolAdapter(@Named("school") List<SchoolData> lists){
        // Builds one options object per adapter and reuses it for every row. CircleCrop clips
        // logos to a circle, and default_user shows while loading or on failure.
        RequestOptions options1 =  new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.default_user)
                .error(R.mipmap.default_user)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop());
        return new BaseQuickAdapter<SchoolData, BaseViewHolder>(R.layout.item_school,lists) {
            @Override
            protected void convert(BaseViewHolder helper, SchoolData item) {
                Glide.with(helper.itemView).load(item.getLogo()).apply(options1).into((ImageView) helper.getView(R.id.iv));
                helper.setText(R.id.name_tv,item.getName());
                helper.setText(R.id.address_tv,item.getProvince_name());
                helper.setText(R.id.tag_tv,item.getTags());
                // With BaseViewHolder.setGone, false sets the view to GONE, so the hot-count view
                // is hidden and frees its layout space in every school row.
                helper.setGone(R.id.hot_num_tv,false);
            }
        };
    }


    /**
     * server module
     */
    @ActivityScope
    @Provides
    @Named("server")
    static List<FavServerData> providerServerList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("server")
    static BaseQuickAdapter<FavServerData, BaseViewHolder> provideServerAdapter(@Named("server")List<FavServerData> lists){
        // Uses the same circular, default_user-backed options as the school adapter, built once
        // and shared by all service rows.
        RequestOptions options1 =  new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.default_user)
                .error(R.mipmap.default_user)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop());
        return new BaseQuickAdapter<FavServerData, BaseViewHolder>(R.layout.item_fav_server,lists) {
            @Override
            protected void convert(BaseViewHolder helper, FavServerData item) {
                helper.setText(R.id.school_name_tv,item.getServer_name());
                // Price is the ￥ sign followed by the raw server_money value, with no formatting.
                helper.setText(R.id.tv_money,"￥"+item.getServer_money());
                // Prefers server_img. Only when it is null or empty is the first entry of
                // server_img_url used, and only if that list is non-null and non-empty. For
                // example, an empty server_img with the list [a, b] loads a.
                String img_url = item.getServer_img();
                if(TextUtils.isEmpty(img_url) && item.getServer_img_url()!=null && item.getServer_img_url().size()>0){
                    img_url = item.getServer_img_url().get(0);
                }
                Glide.with(helper.itemView).load(img_url).apply(options1).into((ImageView) helper.getView(R.id.user_iv));
            }
        };
    }


    /**
     * Lets the presenter depend on MyFavoriteContract.Model while Dagger supplies MyFavoriteModel.
     */
    @Binds
    abstract MyFavoriteContract.Model bindMyFavoriteModel(MyFavoriteModel model);

}
