package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 视频课程详情 (teacher.videoInfo)
 */
public class VideoInfoData {
    /**
     * The video URL.
     */
    private String path;
    /**
     * The cover picture URL.
     */
    private String path_img;
    /**
     * "2" = not bought yet: only a preview may be played.
     */
    private String is_order;
    private String money;
    /**
     * Upload time as display text.
     */
    private String ctime;
    private String title;
    private String school_name;
    private String class_name;
    private String teacher_name;
    private String sales_nums;

    public String getPath() {
        return path;
    }

    public String getPath_img() {
        return path_img;
    }

    public String getIs_order() {
        return is_order;
    }

    public String getMoney() {
        return money;
    }

    public String getCtime() {
        return ctime;
    }

    public String getTitle() {
        return title;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getSales_nums() {
        return sales_nums;
    }
}
