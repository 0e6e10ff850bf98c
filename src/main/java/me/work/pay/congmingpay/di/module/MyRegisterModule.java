/*
 * Sets up the registration-list screen for injection: it binds MyRegisterModel as the contract's
 * Model and supplies an activity-scoped list and the adapter that renders it. convert first picks
 * button labels, button visibility and a status text from view.getStatus(), which is one status
 * for the whole screen, and in some statuses also from the item's apply status. It then registers
 * the three buttons as click targets, sets the school name and hides the tag. The status is read
 * from the view each time a row is bound, so a status change only appears once the rows are bound
 * again.
 */
package me.work.pay.congmingpay.di.module;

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
import me.work.pay.congmingpay.mvp.contract.MyRegisterContract;
import me.work.pay.congmingpay.mvp.model.MyRegisterModel;
import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;

@dagger.Module
public abstract class MyRegisterModule {

  @ActivityScope
  @Provides
  static List<MyRegisterItemData.ListBean> providerList() {
    return new ArrayList<>();
  }

  @ActivityScope
  @Provides
  static BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder> provideAdapter(List<MyRegisterItemData.ListBean> lists, MyRegisterContract.View view) {

    // Built once per adapter: centre-cropped, circle-cropped images, with default_user shown while
    // loading and on error, high load priority, and full disk caching.
    RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.default_user)
            .error(R.mipmap.default_user)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(new CircleCrop());

    BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<MyRegisterItemData.ListBean, BaseViewHolder>(R.layout.item_my_register, lists) {
      @Override
      protected void convert(BaseViewHolder helper, MyRegisterItemData.ListBean item) {
        // In this library setGone(id, true) makes a view VISIBLE and false makes it GONE. Each
        // branch sets only some views, so the others keep the state of the recycled row. A status
        // outside 1 to 4 skips this switch, and only the click targets, name and hidden tag below
        // are applied.
        switch (view.getStatus()){
          // Status 1 shows btn_gray2 and labels the blue button to go and pay, with the status
          // text reading unpaid.
          case 1:
            helper.setGone(R.id.btn_gray2,true);
            helper.setText(R.id.btn_blue,"去支付");
            helper.setText(R.id.tv_status,"未支付");
            break;
          // Status 2 labels the blue button to contact the teacher and shows btn_gray1. Apply
          // status 1 (under review) and 2 (approved) then hide it again. An apply status outside 0
          // to 3 leaves tv_status untouched.
          case 2:
            helper.setGone(R.id.btn_gray1,true);
            helper.setText(R.id.btn_blue,"联系老师");
            switch (item.getApply_status()){
              // Apply status 0 means not yet applied, and the gray button offers to submit
              // materials.
              case 0:
                helper.setText(R.id.btn_gray1,"提交资料");
                helper.setText(R.id.tv_status,"未申请");
                break;
              case 1:
                helper.setGone(R.id.btn_gray1,false);
                helper.setText(R.id.tv_status,"审核中");
                break;
              case 2:
                helper.setGone(R.id.btn_gray1,false);
                helper.setText(R.id.tv_status,"已通过");
                break;
              // Apply status 3 shows the admin's content as the status text and offers to
              // resubmit.
              case 3:
                helper.setGone(R.id.btn_gray1,true);
                helper.setText(R.id.tv_status,item.getAdmin_content());
                helper.setText(R.id.btn_gray1,"重新提交");
                break;
            }

            break;
          // Status 3 shows btn_gray1 in every branch, and the blue button reads contact the
          // teacher.
          case 3:

            // Apply status 3 reads not approved and offers to edit materials.
            if (item.getApply_status() == 3) {
              helper.setText(R.id.btn_blue, "联系老师");
              helper.setText(R.id.tv_status, "未通过");
              helper.setGone(R.id.btn_gray1,true);
              helper.setText(R.id.btn_gray1, "编辑资料");

            } else
            if(item.getApply_status()==2){
              helper.setGone(R.id.btn_gray1,true);
              helper.setText(R.id.btn_blue,"联系老师");

              helper.setGone(R.id.btn_gray1,true);
              helper.setText(R.id.btn_gray1,"赢奖学金");
              helper.setText(R.id.tv_status,"进行中");
            }else {

              // Any other apply status, 0 and 1 included, labels btn_gray1 as registration
              // complete.
              helper.setGone(R.id.btn_gray1,true);
              helper.setText(R.id.btn_blue,"联系老师");

              helper.setGone(R.id.btn_gray1,true);
              helper.setText(R.id.btn_gray1,"报名完成");
              helper.setText(R.id.tv_status,"进行中");
            }

            break;
          // Status 4 hides the blue button and reads completed; both gray buttons keep their
          // earlier visibility.
          case 4:
            helper.setGone(R.id.btn_blue,false);
            helper.setText(R.id.tv_status,"已完成");
            break;

        }

        // Registered on every bind regardless of status, so taps on any of the three buttons go to
        // the adapter's child-click listener.
        helper.addOnClickListener(R.id.btn_gray1);
        helper.addOnClickListener(R.id.btn_gray2);
        helper.addOnClickListener(R.id.btn_blue);

        helper.setText(R.id.tv_name,item.getSchool_name());
        // The tag view is hidden for every row, whatever the status.
        helper.setGone(R.id.tv_tag,false);
      }
    };

    return baseQuickAdapter;
  }

  @Binds
  abstract MyRegisterContract.Model bindMyRegisterModel(MyRegisterModel model);
}
