package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 校园风光图片 (school.schoolimg)
 */
public class SchoolImg {

    /**
     * The picture's URL.
     */
    private String img;

    public String getImg() {
        return img;
    }
}
