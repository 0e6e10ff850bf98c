package me.work.pay.congmingpay.mvp.model.entity;

import java.io.Serializable;

/**
 * @Description: 校考成绩
 * <p>
 * Held in the Serializable JianLiData and passed in a Bundle, hence Serializable.
 */
public class SchoolJianLiData implements Serializable {

    private int id;
    private String school_id;
    private String school_name;
    private String major_id;
    private String major_name;
    private String achievement;
    private String xiaokao_total;

    public int getId() {
        return id;
    }

    /**
     * Takes the id as the server returns it after a save, e.g. "12". Text that is not a whole
     * number leaves the id unchanged.
     */
    public void setId(String id) {
        if (id == null) {
            return;
        }
        try {
            this.id = Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            // keep the previous id
        }
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getMajor_id() {
        return major_id;
    }

    public void setMajor_id(String major_id) {
        this.major_id = major_id;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public String getAchievement() {
        return achievement;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    public String getXiaokao_total() {
        return xiaokao_total;
    }

    public void setXiaokao_total(String xiaokao_total) {
        this.xiaokao_total = xiaokao_total;
    }
}
