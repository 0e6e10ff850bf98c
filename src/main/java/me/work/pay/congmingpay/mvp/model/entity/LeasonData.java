package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 视频课程，也用作课程分类 (school.classroom 只填 id 和 class_name)
 */
public class LeasonData {

    private String id;
    private String class_name;
    /**
     * Set on favourites (user.collectionlist type 1), where id is the favourite's own id.
     */
    private String video_id;
    private String path_url;
    private String title;
    private String text;
    private String money;
    /**
     * Upload time as display text.
     */
    private String ctime;
    private String sales_nums;

    public String getId() {
        return id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getPath_url() {
        return path_url;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getMoney() {
        return money;
    }

    public String getCtime() {
        return ctime;
    }

    public String getSales_nums() {
        return sales_nums;
    }
}
