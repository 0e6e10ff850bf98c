package me.work.pay.congmingpay.mvp.model;

/**
 * 简历表单的选项 (school.sign_up): 学历 type_name, 专业 class_name, 学位 title.
 * <p>
 * A plain data item of the reply, not an MVP model.
 */
public class EditResumeTypeModel {

    private String id;
    private String type_name;
    private String class_name;
    private String title;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getTitle() {
        return title;
    }
}
