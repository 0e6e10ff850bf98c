/*
 * Sets up the order-list screen for injection: it binds MyOrderModel as the contract's Model and
 * supplies an activity-scoped layout manager, backing list and adapter. The adapter gets the
 * scoped list, so within one activity scope the adapter and any other code that receives that list
 * share the same list. Each row shows the type title with the name in parentheses, a label for
 * share or payment orders, a formatted creation time and the price, which is hidden for share
 * orders.
 */
package me.work.pay.congmingpay.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.contract.MyOrderContract;
import me.work.pay.congmingpay.mvp.model.MyOrderModel;
import me.work.pay.congmingpay.mvp.model.entity.MyOrderData;

@dagger.Module
public abstract class MyOrderModule {

  @ActivityScope
  @Provides
  static RecyclerView.LayoutManager providerLayoutManager(MyOrderContract.View view) {
    // Uses the view's activity as context; with the default constructor the list is vertical.
    return new LinearLayoutManager(view.getActivity());
  }

  @ActivityScope
  @Provides
  static List<MyOrderData.OrderListBean> providerList() {
    return new ArrayList<>();
  }

  @ActivityScope
  @Provides
  static BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder> provideAdapter(List<MyOrderData.OrderListBean> lists, MyOrderContract.View view) {
    BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<MyOrderData.OrderListBean, BaseViewHolder>(R.layout.item_my_order, lists) {
      @Override
      protected void convert(BaseViewHolder helper, MyOrderData.OrderListBean item) {
        helper.setText(R.id.tv_title,item.getType_title()+"("+item.getName()+")");
        // is_share equal to 1 labels the row as a share order; any other value, 0 included, labels
        // it as a payment order.
        helper.setText(R.id.tv_type,item.getIs_share()==1?"分享订单":"支付订单");
        // getCtime() is taken as seconds, and the multiplication by 1000L is done in long
        // arithmetic to give milliseconds; for example 1500000000 becomes 1500000000000 before it
        // is formatted as year-month-day hour:minute.
        String time = TimeUtils.millis2String(item.getCtime()*1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        // When formatting gives an empty string, tv_tag is not set and keeps the text the recycled
        // row already had.
        if(!TextUtils.isEmpty(time)){
          helper.setText(R.id.tv_tag,time);
        }
        // setVisible(false) makes the price INVISIBLE, so it keeps its space; the text below is
        // still set on every bind.
        helper.setVisible(R.id.tv_money,!(item.getIs_share()==1));
        helper.setText(R.id.tv_money,"￥"+item.getTotal_price());
      }
    };
    return baseQuickAdapter;
  }

  @Binds
  abstract MyOrderContract.Model bindMyOrderModel(MyOrderModel model);
}
