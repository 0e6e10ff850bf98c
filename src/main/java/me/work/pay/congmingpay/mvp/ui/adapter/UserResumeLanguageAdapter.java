/*
 * Fills one user_resume_language_item row per UserResumeData.Language. The name and grade go into
 * text views, and the image is loaded by Glide into ivImage.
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

/**
 * 语言能力: the language, its level and the certificate picture. A tap is handled by the
 * adapter's item-click listener.
 */
public class UserResumeLanguageAdapter extends BaseQuickAdapter<UserResumeData.Language, BaseViewHolder> {
    public UserResumeLanguageAdapter(@Nullable List<UserResumeData.Language> data) {
        super(R.layout.user_resume_language_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserResumeData.Language item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvGrade, item.getGrade());
        // Glide cancels any earlier load on a recycled ImageView before starting this one, so a
        // reused row does not end up with the previous item's picture.
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.ivImage));
    }
}
