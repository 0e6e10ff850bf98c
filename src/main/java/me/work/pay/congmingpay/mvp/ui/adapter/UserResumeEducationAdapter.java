/*
 * Lists resume education entries, each with a level name, a school and a year range. When given no
 * entries, the adapter swaps in four blank entries for levels 4 down to 1, so the form always
 * offers one row per level.
 */
package me.work.pay.congmingpay.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.model.entity.UserResumeData;

/**
 * 教育背景 adapter
 */
public class UserResumeEducationAdapter extends BaseQuickAdapter<UserResumeData.Education, BaseViewHolder> {
    public UserResumeEducationAdapter(List<UserResumeData.Education> data) {
        super(R.layout.user_resume_education_item, data);

        // Both null and empty input are handled. setNewData replaces the list passed to super with
        // the four placeholders, ordered from 大学 down to 小学.
        if (data == null || data.size() == 0) {
            List<UserResumeData.Education> eData = new ArrayList<>();
            eData.add(new UserResumeData.Education(4));
            eData.add(new UserResumeData.Education(3));
            eData.add(new UserResumeData.Education(2));
            eData.add(new UserResumeData.Education(1));
            setNewData(eData);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserResumeData.Education item) {
        helper.setText(R.id.tvType, getTypeName(item.getType()));
        // School and time fields keep the layout's text when the values are empty.
        if (!TextUtils.isEmpty(item.getSchool_name())) {
            helper.setText(R.id.tvSchool, item.getSchool_name());
        }
        if (!TextUtils.isEmpty(item.getStart_date())) {
            // Only the part before the first "-" of each date is kept, so "2010-09-01" to
            // "2014-06-30" shows "2010-2014". When a start date is present, end_date must not be
            // null.
            String start = item.getStart_date().split("-")[0];
            String end = item.getEnd_date().split("-")[0];
            helper.setText(R.id.tvTime, start + "-" + end);
        }
    }

    /**
     * Maps level codes 4 to 1 onto their names. Any other code yields an empty label.
     */
    private String getTypeName(int type) {
        String s = "";
        switch (type) {
            case 4:
                s = "大学";
                break;
            case 3:
                s = "高中";
                break;
            case 2:
                s = "初中";
                break;
            case 1:
                s = "小学";
                break;
        }
        return s;
    }
}
