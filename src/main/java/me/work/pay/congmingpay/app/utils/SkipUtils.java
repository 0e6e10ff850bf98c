/*
 * Navigation shortcuts: each packs its arguments into a Bundle under fixed keys and routes by path
 * through Utils.navigation. The chat method instead starts UserChatActivity directly with an
 * explicit Intent. The target screens must read the same keys.
 */
package me.work.pay.congmingpay.app.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

import me.work.pay.congmingpay.mvp.ui.activity.UserChatActivity;
import me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment;

public class SkipUtils {
    /**
     * The list is cast to Serializable, so it must be a serializable implementation such as
     * ArrayList, or the cast throws ClassCastException.
     */
    public static void imgs(Context context, int position, List<String> img_url) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("img_list", (Serializable) img_url);
        Utils.navigation(context,"/app/ImgListActivity",bundle);

    }
    public static void web(Context context, String url, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putString("title",title);
        bundle.putString("type",type);
        Utils.navigation(context,"/app/WebActivity",bundle);
    }
    /**
     * This overload sends chengji_id and sets neither id nor resume, unlike the other two
     * FindSchoolActivity shortcuts.
     */
    public static void school_list(Context context, String title,String chengji_id){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("chengji_id",chengji_id);
        Utils.navigation(context,"/app/FindSchoolActivity",bundle);
    }
    public static void chat(Context context, String mobile) {
        Intent intent = new Intent(context, UserChatActivity.class);
        // The key comes from ChatListFragment, so the chat screen and this shortcut share one
        // constant.
        intent.putExtra(ChatListFragment.targetIds, mobile);
        context.startActivity(intent);
    }
    //查询国内学校
    public static void school_list(Context context, String title){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("id","5");
        bundle.putInt("resume",1);
        Utils.navigation(context,"/app/FindSchoolActivity",bundle);
    }
    /**
     * Lets the caller pick resume; id stays "5".
     */
    public static void school_guowai_list(Context context, String title,int resume){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("id","5");
        bundle.putInt("resume",resume);
        Utils.navigation(context,"/app/FindSchoolActivity",bundle);
    }
}
