package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 首页的轮播图、公告和广告 (system.homepage, system.notice)
 */
public class MainData {

    /**
     * 公告
     */
    public static class GonggaoBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * 广告图
     */
    public static class GuanggaoBean {
        private String img;

        public String getImg() {
            return img;
        }
    }

    /**
     * 轮播图: img is shown, url is opened on a tap.
     */
    public static class BannerBean {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
