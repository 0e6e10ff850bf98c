package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 校园风光图片 (school.schoolimg)
 * <p>
 * No member is read in this commit; the screen that shows the pictures adds what it reads.
 */
public class SchoolImg {
}
