/*
 * Groups a list of NormalUserBean entries with an int count and a list of CommentData. All three
 * fields are public, and comment_info can be reached only as a field because it has no getter or
 * setter.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

public class TotalTeacherData {
    public List<NormalUserBean> getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(List<NormalUserBean> teacher_info) {
        this.teacher_info = teacher_info;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<NormalUserBean> teacher_info;
    public int count;

    public List<CommentData> comment_info;
}
