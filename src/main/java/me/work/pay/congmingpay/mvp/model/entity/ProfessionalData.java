/*
 * Holds one catalogue record tied to a school through school_id, with plain accessor pairs and no
 * logic. It also has a check flag and a name that stand outside the sample keys.
 */
package me.work.pay.congmingpay.mvp.model.entity;

public class ProfessionalData {

    /**
     * id : 1
     * school_id : 2
     * special_id : 010101
     * class_name : 哲学
     * special_type : 02
     * type_name : 哲学
     */

    private String id;
    private String school_id;
    /**
     * Kept as a String so leading zeros survive: the sample 010101 would become 10101 as an int.
     * special_type (sample 02) is text for the same reason.
     */
    private String special_id;
    private String class_name;
    private String special_type;
    private String type_name;
    private String level3_code;
    private String code;
    /**
     * yikao_id and art_id are ints, so an unset value reads as 0, never null.
     */
    private int yikao_id;
    private int art_id;


    /**
     * check starts false and changes only through setCheck. name is filled independently of
     * class_name and type_name.
     */
    private boolean check ;
    private String  name ;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSpecial_type() {
        return special_type;
    }

    public void setSpecial_type(String special_type) {
        this.special_type = special_type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getLevel3_code() {
        return level3_code;
    }

    public void setLevel3_code(String level3_code) {
        this.level3_code = level3_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getYikao_id() {
        return yikao_id;
    }

    public void setYikao_id(int yikao_id) {
        this.yikao_id = yikao_id;
    }

    public int getArt_id() {
        return art_id;
    }

    public void setArt_id(int art_id) {
        this.art_id = art_id;
    }
}
