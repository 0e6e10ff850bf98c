/*
 * Read-only query result of four strings, a content text, name, class name and logo, each exposed
 * by a getter.
 */
package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 艺考查询结果 (school.art_school, school.forecast_line)
 */
public class ResultData {

    private String content;
    private String name;
    private String class_name;
    private String logo;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getLogo() {
        return logo;
    }
}
