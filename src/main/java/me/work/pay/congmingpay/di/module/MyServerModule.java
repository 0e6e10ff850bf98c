/*
 * Binds MyServerContract.Model to MyServerModel and, within one activity scope, supplies a list of
 * service items and the row adapter that renders them. The adapter is built over that same list
 * object, so whatever the caller puts into the list is what the rows show. Each row's buttons
 * depend on view.getStatus(), read again at every bind, rather than on the item's own data.
 */
package me.work.pay.congmingpay.di.module;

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
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.contract.MyServerContract;
import me.work.pay.congmingpay.mvp.model.MyServerModel;
import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;

@dagger.Module
public abstract class MyServerModule {

    @Binds
    abstract MyServerContract.Model bindMyServerModel(MyServerModel model);

    @ActivityScope
    @Provides
    static List<MyServerItemData.ListBean> providerList(){
        return new ArrayList<>();
    }
@ActivityScope
    @Provides
    static BaseQuickAdapter<MyServerItemData.ListBean,BaseViewHolder> provideAdapter(List<MyServerItemData.ListBean> lists,MyServerContract.View view){
        // Built once per adapter and shared by every row: the same default_user image is shown
        // while loading and on failure, and the result is center-cropped and then cut to a circle.
        RequestOptions op=new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.default_user)
                .error(R.mipmap.default_user)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(new CircleCrop());
        return new BaseQuickAdapter<MyServerItemData.ListBean,BaseViewHolder>(R.layout.item_my_server,lists) {
            @Override
            protected void convert(BaseViewHolder helper, MyServerItemData.ListBean item) {
                Glide.with(helper.itemView)
                        .load(item.getImg_url())
                        .apply(op)
                        .into((ImageView) helper.getView(R.id.user_iv));
                // Status 1 sets the "pay" and "cancel" labels, 2 and 3 hide the second button and
                // relabel the first, and 4 hides both. Any other value leaves both buttons as they
                // were. setGone(id, false) sets the view to GONE.
                switch (view.getStatus()){
                    case 1:
                        helper.setText(R.id.btn_right1,"去支付");
                        helper.setText(R.id.btn_right2,"取消");
                        break;
                    case 2:
                        helper.setGone(R.id.btn_right2,false);
                        helper.setText(R.id.btn_right1,"服务完成");
                        break;
                    case 3:
                        helper.setGone(R.id.btn_right2,false);
                        helper.setText(R.id.btn_right1,"去评论");
                        break;
                    case 4:
                        helper.setGone(R.id.btn_right1,false);
                        helper.setGone(R.id.btn_right2,false);
                        break;
                }
                // Both buttons report through the adapter's child-click listener, so a handler
                // tells them apart by view id.
                helper.addOnClickListener(R.id.btn_right1);
                helper.addOnClickListener(R.id.btn_right2);
                // The text fields are filled from the item after the buttons are set. The price
                // gets a yen sign in front, and whatever getTotal_price() returns is concatenated
                // as it is.
                helper.setText(R.id.tv_server_name,item.getName());
                helper.setText(R.id.tv_name,item.getRealname());
                helper.setText(R.id.tv_money,"￥"+item.getTotal_price());
            }
        };
    };
}
