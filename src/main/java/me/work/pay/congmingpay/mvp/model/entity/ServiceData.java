/*
 * Mutable service record that carries parsed service details and can also be filled field by field
 * through its setters; as a Serializable, its String, List and int fields travel with it when it
 * is passed between screens.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 康比师的服务
 * <p>
 * Passed to the service detail screen under the "model" extra, hence Serializable.
 */
public class ServiceData implements Serializable {

    private String id;
    /**
     * The teacher offering the service.
     */
    private String user_id;
    private String server_name;
    private String server_money;
    private String server_img;
    /**
     * The list must be a Serializable implementation such as ArrayList, or passing this object in
     * an Intent fails.
     */
    private List<String> server_img_url;
    /**
     * The service description as HTML.
     */
    private String server_info;
    /**
     * The teacher's chat account.
     */
    private String mobile;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public void setServer_img(String server_img) {
        this.server_img = server_img;
    }

    public List<String> getServer_img_url() {
        return server_img_url;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show up here.
     */
    public void setServer_img_url(List<String> server_img_url) {
        this.server_img_url = server_img_url;
    }

    public String getServer_info() {
        return server_info;
    }

    /**
     * Expects HTML text; it is stored without escaping or validation.
     */
    public void setServer_info(String server_info) {
        this.server_info = server_info;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
