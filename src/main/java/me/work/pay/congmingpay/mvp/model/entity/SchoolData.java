package me.work.pay.congmingpay.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 院校
 * <p>
 * Passed between screens under the "detail" extra, hence Serializable.
 */
public class SchoolData implements Serializable {

    private String id;
    private String name;
    private String logo;
    private String tags;
    private String province_name;
    /**
     * 凤鸣数值, shown when not empty.
     */
    private String fencha;
    /**
     * Study-abroad schools: country and address.
     */
    private String county_name;
    private String w_dizhi;
    /**
     * Not empty for partner schools.
     */
    private String money;
    /**
     * The school's notice text.
     */
    private String activity;
    /**
     * 1 = followed by the user.
     */
    private int is_collection;
    /**
     * The school's introduction (HTML), shown on the detail page's home tab.
     */
    private String content;
    private List<SchoolTeacherBean> school_teacher;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getTags() {
        return tags;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getFencha() {
        return fencha;
    }

    public String getCounty_name() {
        return county_name;
    }

    public String getW_dizhi() {
        return w_dizhi;
    }

    public String getMoney() {
        return money;
    }

    public String getActivity() {
        return activity;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public String getContent() {
        return content;
    }

    public List<SchoolTeacherBean> getSchool_teacher() {
        return school_teacher;
    }

    /**
     * A teacher of the school, reached by chat.
     */
    public static class SchoolTeacherBean implements Serializable {
        private String jpush_user;

        public String getJpush_user() {
            return jpush_user;
        }
    }
}
