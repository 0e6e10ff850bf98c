/*
 * Shows a list of resume award images. Each cell loads the award's image URL with Glide into
 * ivImage. It registers ivDelete as a child-click view, so taps on it reach whatever item-child
 * click listener the host installs.
 */
package me.work.pay.congmingpay.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.model.entity.UserResumeData;

public class UserResumeAwardAdapter extends BaseQuickAdapter<UserResumeData.Award, BaseViewHolder> {
    public UserResumeAwardAdapter(@Nullable List<UserResumeData.Award> data) {
        super(R.layout.user_resume_award_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserResumeData.Award item) {
        Glide.with(mContext).load(item.getImg_url()).into((ImageView) helper.getView(R.id.ivImage));
        // Without this registration, taps on ivDelete would not reach the item-child click
        // listener.
        helper.addOnClickListener(R.id.ivDelete);
    }
}
