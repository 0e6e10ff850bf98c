/*
 * Groups response parts as public fields with no methods, including user info, image lists,
 * MainData nested beans, int flags, an order list and a token.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class BaseModelData {

    public NormalUserBean userinfo;
    public List<String> imgurl;
    public String desc;
    /**
     * These three lists start empty instead of null, so a fresh instance can be iterated without a
     * null check.
     */
    public List<MainData.GuanggaoBean> guanggao = new ArrayList<>();
    public List<MainData.BannerBean> banner = new ArrayList<>();
    public List<MainData.GonggaoBean> gonggao = new ArrayList<>();
    public String money;

    public int role;
    public int is_line;
    public int is_abroad;
    public OrderResultData orderlist;
    public String is_collection;
    public String share_code;
    public String token;
}
