/*
 * Holds one score record as a Serializable bean. Ids and type codes are ints, while scores,
 * cut-off lines and subject text are strings, and xiaokao holds a nested list of SchoolJianLiData
 * entries. Accessors store and return values unchanged; the one derived value is getStringType,
 * which turns the numeric type into a display label. Because the class is Serializable, Java
 * serialization of an instance also serializes xiaokao, so its element class must be serializable
 * as well.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 简历
 */
public class JianLiData implements Serializable {

    private int id;
    private int user_id;
    private int type;
    private int provinceid;
    private String province_text;
    /**
     * Named new1 because new is a Java keyword, and no annotation maps it to any other key.
     */
    private int new1;
    /**
     * Scores and lines such as total, line, special_total, major_total and total_line are text, so
     * they are returned exactly as stored and never parsed.
     */
    private String total;
    private int sort;
    private String line;
    private String special_total;
    /**
     * art_type is a String in this class, so copying it to or from an int field elsewhere needs an
     * explicit conversion.
     */
    private String art_type;
    private String subjects;
    private String achievements;
    /**
     * test_type is a separate code from type and does not affect getStringType.
     */
    private int test_type;
    private String family_name;
    private String line_type;
    private String subjects_new;
    /**
     * May be null until set. The getter returns the stored list itself, so a caller that changes
     * the returned list changes this object's list.
     */
    private List<SchoolJianLiData> xiaokao;
    private String major_total;
    private String major_line;
    private String add_score;
    private String art_name;
    private String total_line;

    public String getTotal_line() {
        return total_line;
    }

    public void setTotal_line(String total_line) {
        this.total_line = total_line;
    }

    public String getArt_name() {
        return art_name;
    }

    public void setArt_name(String art_name) {
        this.art_name = art_name;
    }

    public String getMajor_line() {
        return major_line;
    }

    public void setMajor_line(String major_line) {
        this.major_line = major_line;
    }

    public String getAdd_score() {
        return add_score;
    }

    public void setAdd_score(String add_score) {
        this.add_score = add_score;
    }

    public String getSubjects_new() {
        return subjects_new;
    }

    public void setSubjects_new(String subjects_new) {
        this.subjects_new = subjects_new;
    }

    public String getMajor_total() {
        return major_total;
    }

    public void setMajor_total(String major_total) {
        this.major_total = major_total;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public List<SchoolJianLiData> getXiaokao() {
        return xiaokao;
    }

    public void setXiaokao(List<SchoolJianLiData> xiaokao) {
        this.xiaokao = xiaokao;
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

    /**
     * Starts from "文科" and switches on type: 1 gives "理科", 2 gives "无", and every other value,
     * including 0 and negatives, keeps "文科". For example, type 7 returns "文科". The stored type is
     * not changed.
     */
    public String getStringType() {
        String str_type = "文科";
        switch (type) {
            case 1:
                str_type = "理科";
                break;
            case 2:
                str_type = "无";
                break;
            // There is no case for 0, so 0 falls through here and keeps the starting label.
            default:
                break;
        }
        return str_type;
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

    public int getNew1() {
        return new1;
    }

    public void setNew1(int new1) {
        this.new1 = new1;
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

    public String getArt_type() {
        return art_type;
    }

    public void setArt_type(String art_type) {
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

    public int getTest_type() {
        return test_type;
    }

    public void setTest_type(int test_type) {
        this.test_type = test_type;
    }
}
