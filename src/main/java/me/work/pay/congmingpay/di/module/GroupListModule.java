/*
 * Supplies the group list screen's Dagger objects: a linear layout manager built from the view's
 * activity, one empty GroupData list, an adapter that renders that same list, and the model
 * binding. The list and adapter are activity-scoped, so within one activity the list injected
 * elsewhere is the very list the adapter draws. Items added to it appear once the adapter is
 * notified.
 */
package me.work.pay.congmingpay.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.contract.GroupListContract;
import me.work.pay.congmingpay.mvp.model.GroupListModel;
import me.work.pay.congmingpay.mvp.model.entity.GroupData;
import me.work.pay.congmingpay.mvp.ui.activity.GroupListActivity;
import me.work.pay.congmingpay.mvp.ui.holder.AutoBaseViewHolder;

@Module
public abstract class GroupListModule {
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(GroupListContract.View view) {
        // Requires the view to be bound already, because view.getActivity() supplies the context
        // the layout manager uses.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static List<GroupData> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseQuickAdapter<GroupData,AutoBaseViewHolder> provideAdapter(List<GroupData> lists){
        return new BaseQuickAdapter<GroupData, AutoBaseViewHolder>(R.layout.team_item,lists) {
            @Override
            protected void convert(AutoBaseViewHolder helper, GroupData item) {
                helper.setText(R.id.name_tv,item.getName());
                helper.setText(R.id.tel_tv,item.getPhone());
                // Images load through the static GroupListActivity.activity, so that field must
                // hold a live activity before any row is bound.
                Glide.with(GroupListActivity.activity).load(item.getHeadImgUrl()).into((ImageView) helper.getView(R.id.iv_avatar));
                // Registers the delete control as a child click target, so its taps go to the
                // adapter's item-child click listener, not the row click listener.
                helper.addOnClickListener(R.id.del_tv);
            }
        };
    }

    /**
     * Lets the presenter depend on GroupListContract.Model while Dagger supplies GroupListModel.
     */
    @Binds
    abstract GroupListContract.Model bindGroupListModel(GroupListModel model);

}
