/*
 * Holds one favorited service as a bean: an int id, a name, a single image string, a list of image
 * URLs and a money value kept as text. Getters and setters store and return values unchanged.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

/**
 * @Description: 收藏的服务列表
 */
public class FavServerData {

    private int server_id;
    private String server_img;
    private String server_name;
    private String server_money;
    /**
     * This list sits alongside the single server_img string; the two are set independently, and
     * nothing keeps them in step.
     */
    private List<String> server_img_url;

    public List<String> getServer_img_url() {
        return server_img_url;
    }

    public void setServer_img_url(List<String> server_img_url) {
        this.server_img_url = server_img_url;
    }

    public int getServer_id() {
        return server_id;
    }

    public void setServer_id(int server_id) {
        this.server_id = server_id;
    }

    public String getServer_img() {
        return server_img;
    }

    public void setServer_img(String server_img) {
        this.server_img = server_img;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getServer_money() {
        return server_money;
    }

    public void setServer_money(String server_money) {
        this.server_money = server_money;
    }
}
