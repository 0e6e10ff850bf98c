package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

/**
 * @Description: 服务评论
 * <p>
 * portrait is the commenter's avatar, while portrait_url holds the photos attached to the comment.
 */
public class CommentData {

    private String portrait;
    private String nikename;
    private String comment;
    /**
     * A whole number of stars as text, e.g. "4".
     */
    private String technology_score;
    private List<String> portrait_url;

    public String getPortrait() {
        return portrait;
    }

    public String getNikename() {
        return nikename;
    }

    public String getComment() {
        return comment;
    }

    public String getTechnology_score() {
        return technology_score;
    }

    public List<String> getPortrait_url() {
        return portrait_url;
    }
}
