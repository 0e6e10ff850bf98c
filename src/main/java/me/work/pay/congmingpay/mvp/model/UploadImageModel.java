package me.work.pay.congmingpay.mvp.model;

/**
 * 上传图片的结果 (images.upload): the stored picture's id and its URL.
 * <p>
 * A plain data item of the reply, not an MVP model.
 */
public class UploadImageModel {

    private String image_id;
    private String url;

    public String getImage_id() {
        return image_id;
    }

    public String getUrl() {
        return url;
    }
}
