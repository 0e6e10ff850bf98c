package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 校园图片 (CommonApi.get_school_imgs, which nothing calls)
 */
public class SchoolImgData {
}
