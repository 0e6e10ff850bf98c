/*
 * Binds a list of image URL strings to rows of the user_resume_image_item layout. Glide loads each
 * string into the row's ivImage.
 */
package me.work.pay.congmingpay.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.work.pay.congmingpay.R;

/**
 * Certificate pictures of the resume, one image URL per item.
 */
public class UserImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserImageAdapter(@Nullable List<String> data) {
        super(R.layout.user_resume_image_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each string is passed to Glide as is, so every entry must be something Glide can load,
        // such as a URL.
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.ivImage));
    }
}
