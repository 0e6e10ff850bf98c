/*
 * Holds one score record as a bean. Identifiers and type codes are ints, and the scores and
 * cut-off values (total, line, special_total) are strings. Each field is reached only through its
 * getter and setter. Nothing is parsed or validated, so a numeric score stays text, and callers
 * must convert it themselves and handle null or non-numeric text.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 我的成绩
 */
public class AchievementData {

    /**
     * The JSON key "new" cannot be a Java field name because new is a keyword, so Gson's
     * SerializedName maps that key onto newX in both directions.
     */
    @SerializedName("new")
    private int newX;
    private int id;
    private int user_id;
    private int type;
    private int provinceid;
    private String province_text;
    /**
     * Kept as a String, not a number, so a value that was never set stays null rather than 0.
     */
    private String total;
    private int sort;
    private String line;
    private String special_total;
    private int art_type;
    private String subjects;
    private String achievements;
    private int special_type;
    private String line_type;
    /**
     * This field is separate from subjects; setting one leaves the other unchanged.
     */
    private String subjects_new;

    public String getSubjects_new() {
        return subjects_new;
    }

    public void setSubjects_new(String subjects_new) {
        this.subjects_new = subjects_new;
    }

    public String getLine_type() {
        return line_type;
    }

    public void setLine_type(String line_type) {
        this.line_type = line_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(int provinceid) {
        this.provinceid = provinceid;
    }

    public String getProvince_text() {
        return province_text;
    }

    public void setProvince_text(String province_text) {
        this.province_text = province_text;
    }

    /**
     * The accessors use the Java name newX; only serialized data uses the key "new".
     */
    public int getNewX() {
        return newX;
    }

    public void setNewX(int newX) {
        this.newX = newX;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getSpecial_total() {
        return special_total;
    }

    public void setSpecial_total(String special_total) {
        this.special_total = special_total;
    }

    public int getArt_type() {
        return art_type;
    }

    public void setArt_type(int art_type) {
        this.art_type = art_type;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public String getAchievements() {
        return achievements;
    }

    public void setAchievements(String achievements) {
        this.achievements = achievements;
    }

    public int getSpecial_type() {
        return special_type;
    }

    public void setSpecial_type(int special_type) {
        this.special_type = special_type;
    }
}
