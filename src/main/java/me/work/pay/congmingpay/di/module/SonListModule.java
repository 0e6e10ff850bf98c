/*
 * Within an activity scope, binds SonListContract.Model to SonListModel and supplies the pieces of
 * a list screen: a linear layout manager, a list, and an adapter built over that same list. Each
 * row shows an avatar, a nickname, an achievement line and a registration date. If building the
 * achievement line fails, the row still renders with that field blank.
 */
package me.work.pay.congmingpay.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.contract.SonListContract;
import me.work.pay.congmingpay.mvp.model.SonListModel;
import me.work.pay.congmingpay.mvp.model.entity.SonListData;

@dagger.Module
public abstract class SonListModule {

    @Binds
    abstract SonListContract.Model bindSonListModel(SonListModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(SonListContract.View view){
        // Calls view.getActivity() when the dependency is provided, so the view must already be
        // attached to an activity by then. The manager uses LinearLayoutManager's default vertical
        // orientation.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static List<SonListData.SonListBean> provideList(){
        // Starts empty. The adapter below is built over this same list object, so rows appear as
        // items are added to it.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseQuickAdapter<SonListData.SonListBean,BaseViewHolder> provideAdapter(List<SonListData.SonListBean> lists){
       // Uses the same row layout as the registered-student list.
       return new BaseQuickAdapter<SonListData.SonListBean, BaseViewHolder>(R.layout.layout_sonlist_item,lists) {
           @Override
           protected void convert(BaseViewHolder helper, SonListData.SonListBean item) {

               // Shows default_avatar while the portrait loads.
               Glide.with(helper.itemView)
                       .load(item.getPortrait_url())
                       .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar))
                       .into((ImageView) helper.getView(R.id.iv_avatar));
               helper.setText(R.id.tv_nick,item.getNikename());

               // Errors while building the info line are printed and the info line is cleared. That
               // row still gets its avatar, nick and date.
               try {
                   // A type of 1 gives "文科", and any other type gives "理科". For example, area "B",
                   // type 2 and total 480 give "B 理科 480".
                   String info = item.getUser_achievement().getArea()+" "+(item.getUser_achievement().getType()==1 ?"文科 ":"理科 ")+item.getUser_achievement().getTotal();
                   helper.setText(R.id.tv_info,info);
               } catch (Exception e) {
                   helper.setText(R.id.tv_info,"");
                   // The stack trace goes to standard error only, and the exception is not
                   // rethrown.
                   e.printStackTrace();
               }

               // ctime is in seconds
               helper.setText(R.id.tv_reg,"注册时间:"+TimeUtils.millis2String(item.getCtime()*1000L,new SimpleDateFormat("yyyy-MM-dd")));

           }
       };
    }
}
