/*
 * Mutable holder for one labelled item, which can carry a label id and name, a right_label_name, a
 * money string, an img string, a url_id, a label_fid, a check flag or a wrapped CommentData. Each
 * constructor fills only its own subset, and every other field keeps its default of 0, null or
 * false until a setter runs.
 */
package me.work.pay.congmingpay.mvp.model.entity;

public class TagData {
    private int label_id;
    private String label_name;
    /**
     * money is kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String money;

    public int getUrl_id() {
        return url_id;
    }

    public void setUrl_id(int url_id) {
        this.url_id = url_id;
    }

    private int url_id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private String img;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * No constructor sets check, so it is false until setCheck is called.
     */
    private boolean check;

    /**
     * The second argument becomes right_label_name, not money, even though the three- and
     * four-string constructors take money second.
     */
    public TagData(String label_name, String right_label_name) {
        this.label_name = label_name;
        this.right_label_name = right_label_name;
    }

    public CommentData getCommentData() {
        return commentData;
    }

    public void setCommentData(CommentData commentData) {
        this.commentData = commentData;
    }

    private CommentData commentData;

    public String getRight_label_name() {
        return right_label_name;
    }

    public void setRight_label_name(String right_label_name) {
        this.right_label_name = right_label_name;
    }

    private String right_label_name;

    public int getLabel_fid() {
        return label_fid;
    }

    public void setLabel_fid(int label_fid) {
        this.label_fid = label_fid;
    }

    private int label_fid;


    public TagData(int label_id, String label_name) {
        this.label_id = label_id;
        this.label_name = label_name;
    }

    public TagData(String label_name, int url_id, String money) {
        this.label_name = label_name;
        this.url_id = url_id;
        this.money = money;
    }
    /**
     * Wraps only a CommentData. label_name and every other field stay null or 0.
     */
    public TagData(CommentData commentData) {
        this.commentData = commentData;
    }
    /**
     * url_img is stored in img, and the argument order is label, then money, then image.
     */
    public TagData(String label_name,String money,String url_img) {
        this.label_name = label_name;
        this.img = url_img;
        this.money = money;
    }

    public TagData(String label_name,String money,String url_img,String right_label_name) {
        this.label_name = label_name;
        this.img = url_img;
        this.money = money;
        this.right_label_name = right_label_name;
    }
    public TagData(String label_name, int url_id) {
        this.label_name = label_name;
        this.url_id = url_id;
    }

    public TagData() {
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getLabel_id() {
        return label_id;
    }

    public void setLabel_id(int label_id) {
        this.label_id = label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }
}
