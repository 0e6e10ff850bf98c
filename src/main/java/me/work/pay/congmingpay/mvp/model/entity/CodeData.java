package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 选项列表的一项 (省份、批次、艺术类别、国家、专业、学位…)
 * <p>
 * Each list fills the fields it needs: provinces use area_id and name, countries title, majors
 * class_name, degrees and batches name. Ids are strings.
 */
public class CodeData {

    private String id;
    private String name;
    private String title;
    private String area_id;
    private String class_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getClass_name() {
        return class_name;
    }
}
