/*
 * Within a fragment scope, binds RegStudentItemContract.Model to RegStudentItemModel and supplies
 * a list of registered students plus an adapter built over that same list. Each row shows an
 * avatar, a nickname, an achievement summary and a registration date taken from the item.
 */
package me.work.pay.congmingpay.di.module;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.contract.RegStudentItemContract;
import me.work.pay.congmingpay.mvp.model.RegStudentItemModel;
import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;

@dagger.Module
public abstract class RegStudentItemModule {

    @Binds
    abstract RegStudentItemContract.Model bindRegStudentItemModel(RegStudentItemModel model);

    @FragmentScope
    @Provides
    static List<RegStudentItemData.SonEnlistListBean> provideList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseQuickAdapter<RegStudentItemData.SonEnlistListBean,BaseViewHolder> provideAdapter(List<RegStudentItemData.SonEnlistListBean> lists){
        return new BaseQuickAdapter<RegStudentItemData.SonEnlistListBean, BaseViewHolder>(R.layout.layout_sonlist_item,lists) {
            @Override
            protected void convert(BaseViewHolder helper, RegStudentItemData.SonEnlistListBean item) {
                // The avatar loads with no placeholder or error image, so a failed load leaves the
                // view empty.
                Glide.with(helper.itemView)
                        .load(item.getPortrait_url())
                        .into((ImageView) helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_nick,item.getNikename());
                // A type of 1 gives the "文科" label, and any other type gives "理科". For example,
                // area "A", type 1 and total 550 give "A 文科 550". getUser_achievement() is called
                // three times, with no null check.
                String info = item.getUser_achievement().getArea()+" "+(item.getUser_achievement().getType()==1 ?"文科 ":"理科 ")+item.getUser_achievement().getTotal();
                helper.setText(R.id.tv_info,info);
                // getCtime() goes to millis2String without scaling, so it is read as milliseconds.
                // A new yyyy-MM-dd formatter is created for each row bind.
                helper.setText(R.id.tv_reg,"注册时间:"+TimeUtils.millis2String(item.getCtime(),new SimpleDateFormat("yyyy-MM-dd")));
            }
        };
    }

}
