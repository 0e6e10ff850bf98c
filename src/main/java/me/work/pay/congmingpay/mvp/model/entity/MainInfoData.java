/*
 * Describes one section of a multi-type list. getItemType returns the type field, which a
 * BaseRecyclerViewAdapterHelper multi-item adapter uses to choose a layout, and list_column holds
 * a value each constructor chooses. Each constructor fills only the fields its section kind needs
 * and sets type and list_column itself, so any field a constructor skips stays null or 0.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MainInfoData implements MultiItemEntity {

    public int list_column;

    public int top_id;

    public int getTop_id() {
        return top_id;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }

    /**
     * These are the values stored in type. For example, IMG_NAME is 2, the value the
     * three-argument tag constructor checks for.
     */
    public static int IMG_BANNER = 0;
    public static int ONLY_IMG = 1;
    public static int IMG_NAME = 2;
    public static int IMG_NAME_horizontal = 3;
    public static int Left_TV_Right_TV_horizontal = 4;
    public static int Notice = 5;
    public static int Left_TV_RIGHT_TV = 6;
    public static int TEACHER_DETAIL = 7;


    @Override
    public int getItemType() {
        return type;
    }

    public int type;

    public String top_name;
    public String top_right_name;
    public List<TagData> tagData;


    public List<String> img_url;

    public MainInfoData(String top_name, String top_right_name, List<TagData> tagData, int type) {
        this.top_name = top_name;
        this.top_right_name = top_right_name;
        this.tagData = tagData;
        // TextUtils.isEmpty is true for null or an empty string, so a missing right title gives
        // list_column 1 and any text gives 2.
        if (TextUtils.isEmpty(top_right_name)) {
            list_column = 1;
        } else {
            list_column = 2;
        }
        this.type = type;
    }

    /**
     * This form always gives type Left_TV_RIGHT_TV with 4 columns.
     */
    public MainInfoData(int top_id, String top_name, String top_right_name, List<TagData> tagData) {
        this.top_id = top_id;
        this.top_name = top_name;
        this.top_right_name = top_right_name;
        this.tagData = tagData;
        this.list_column = 4;
        this.type = Left_TV_RIGHT_TV;
    }


    public MainInfoData(String top_name, List<TagData> tagData) {
        this.top_name = top_name;
        this.type = IMG_NAME;
        this.tagData = tagData;
        this.list_column = 3;
    }

    /**
     * Leaves top_name and tagData null and list_column 0; the caller supplies the type.
     */
    public MainInfoData(List<String> img_url, int type) {
        this.img_url = img_url;
        this.type = type;
    }

    public MainInfoData(String top_name, List<TagData> tagData, int type) {
        this.top_name = top_name;
        this.type = type;
        this.tagData = tagData;
        // Compares against the literal 2, which equals IMG_NAME. For example, type 2 gives
        // list_column 3, while type 5 gives 1.
        if (type == 2) {
            list_column = 3;
        } else {
            list_column = 1;
        }
    }

    public MainInfoData(String top_name, List<TagData> tagData, int list_column, int type) {
        this.top_name = top_name;
        this.type = type;
        this.tagData = tagData;
        this.list_column = list_column;
    }


    /**
     * Passing a third String selects this overload instead of the (String, List, int) one; the
     * result always has type IMG_NAME_horizontal and list_column 1.
     */
    public MainInfoData(String top_name, List<TagData> tagData, String horizontal) {
        this.top_name = top_name;
        this.type = IMG_NAME_horizontal;
        this.tagData = tagData;
        this.list_column = 1;
    }


    public MainInfoData(List<String> img_url) {
        this.img_url = img_url;
        this.type = IMG_BANNER;
    }


    public MainInfoData(String img_url) {
        // Wraps the single URL in a new one-element list; list_column stays 0 and tagData stays
        // null.
        List<String> imgs = new ArrayList<>();
        imgs.add(img_url);
        this.img_url = imgs;
        this.type = ONLY_IMG;
    }
}
