package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 版本更新 (system.version)
 */
public class AppVersionData {

    /**
     * The latest version code on the server, compared with the installed versionCode.
     */
    private int id;
    /**
     * Where the new APK can be downloaded from.
     */
    private String url;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
