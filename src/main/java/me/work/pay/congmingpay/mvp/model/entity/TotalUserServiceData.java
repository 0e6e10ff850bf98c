/*
 * Groups one NormalUserBean, a list of CommentData and a list of ServiceData. uinfo and
 * server_info are public fields. comment is package-private, so code in other packages reaches it
 * only through its getter and setter.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

public class TotalUserServiceData {
    public NormalUserBean getUinfo() {
        return uinfo;
    }

    public void setUinfo(NormalUserBean uinfo) {
        this.uinfo = uinfo;
    }

    public NormalUserBean uinfo;

    List<CommentData> comment;

    public List<CommentData> getComment() {
        return comment;
    }

    public void setComment(List<CommentData> comment) {
        this.comment = comment;
    }

    public List<ServiceData> getServer_info() {
        return server_info;
    }

    public void setServer_info(List<ServiceData> server_info) {
        this.server_info = server_info;
    }

    public List<ServiceData> server_info;
}
