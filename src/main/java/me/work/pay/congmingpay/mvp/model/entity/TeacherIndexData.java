/*
 * Read-only home page record of four strings, each exposed by a getter.
 */
package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 康比师首页 (teacher.TeacherIndex)
 */
public class TeacherIndexData {

    private String school_name;
    private String nikename;
    /**
     * Not empty when there are unread messages.
     */
    private String is_message;
    private String portrait_url;

    public String getSchool_name() {
        return school_name;
    }

    public String getNikename() {
        return nikename;
    }

    /**
     * Check both null and empty before treating it as no unread messages.
     */
    public String getIs_message() {
        return is_message;
    }

    public String getPortrait_url() {
        return portrait_url;
    }
}
