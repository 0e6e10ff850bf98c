/*
 * Static helpers built on ARouter that open a route path, with extras under fixed keys. A shared
 * title goes under the Intent.EXTRA_TITLE string, and data goes under keys such as
 * "parcelable_data", "router_data_string", "router_data_integer", "router_data_boolean" and
 * "Serializable_data". Destination screens must read these exact keys. The rest of the helpers
 * read the status bar height and add to a view's layout values.
 */
package me.work.pay.congmingpay.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public class Utils {
    // 私有构造方法，保证外界无法直接实例化
    private Utils() {
        // Throwing makes even a reflective call fail, so the class stays a pure static holder.
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 无参跳转
     */
    public static void navigation(String path) {
        // Without a context, ARouter navigates with the context it was initialized with.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 无参跳转，使用指定 context
     */
    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    /**
     * The bundle's entries become the target's extras as they are; SkipUtils relies on this
     * overload.
     */
    public static void navigation(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }

    /**
     * 传标题跳转
     */
    public static void navigationWithTitle(String path, String title) {
        // This literal equals Intent.EXTRA_TITLE, so receivers may read it with that constant.
        ARouter.getInstance().build(path).withString("android.intent.extra.TITLE", title).navigation();
    }

    public static void navigationWithTitle(Context context, String path, String title) {
        ARouter.getInstance().build(path).withString("android.intent.extra.TITLE", title).navigation(context);
    }

    /**
     * ARouter : 传递单一数据时使用
     *
     * @param gridData your model object.
     */
    public static void customNavigation(String path, String title, Parcelable gridData) {
        ARouter.getInstance().build(path)
                .withParcelable("parcelable_data", gridData)
                .withString("android.intent.extra.TITLE", title)
                .navigation();
    }

    /**
     * ARouter : 传递单一数据时使用
     *
     * @param routerData your simple data.
     */
    public static void customNavigation(String path, String title, String routerData) {
        // Only the string key is set here; no integer, boolean or parcelable extra is added.
        ARouter.getInstance().build(path)
                .withString("router_data_string", routerData)
                .withString("android.intent.extra.TITLE", title)
                .navigation();
    }

    public static void customNavigation(String path, String title, int intData, String routerData) {
        ARouter.getInstance().build(path)
                .withInt("router_data_integer", intData)
                .withString("router_data_string", routerData)
                .withString("android.intent.extra.TITLE", title)
                .navigation();
    }

    /**
     * Carries an int, a parcelable and a string together under the same keys the smaller overloads
     * use.
     */
    public static void customNavigation(String path, String title, int intData, String routerData,Parcelable data) {
        ARouter.getInstance().build(path)
                .withInt("router_data_integer", intData)
                .withParcelable("parcelable_data",data)
                .withString("router_data_string", routerData)
                .withString("android.intent.extra.TITLE", title)
                .navigation();
    }

    public static void customNavigation(String path, String title, int intData, Parcelable gridData) {
        ARouter.getInstance().build(path)
                .withInt("router_data_integer", intData)
                .withParcelable("parcelable_data", gridData)
                .withString("android.intent.extra.TITLE", title)
                .navigation();
    }

    /**
     * Overload picked by static argument types: a boolean second value selects this one, an int
     * selects the integer-key one.
     */
    public static void customNavigation(String path, String title, boolean boolData, Parcelable gridData) {
        ARouter.getInstance().build(path)
                .withBoolean("router_data_boolean", boolData)
                .withParcelable("parcelable_data", gridData)
                .withString("android.intent.extra.TITLE", title)
                .navigation();
    }

    public static void customNavigation(String path, String title, boolean boolData) {
        ARouter.getInstance().build(path)
                .withBoolean("router_data_boolean", boolData)
                .withString("android.intent.extra.TITLE", title)
                .navigation();
    }

    public static void customNavigation(String path, String title, int intData) {
        ARouter.getInstance().build(path)
                .withInt("router_data_integer", intData)
                .withString("android.intent.extra.TITLE", title)
                .navigation();
    }

    /**
     * The key is spelled with a capital S, unlike the other data keys, and a receiver must match
     * that case.
     */
    public static void customNavigation(String path, String title, Serializable gridData) {
        ARouter.getInstance().build(path)
                .withSerializable("Serializable_data", gridData)
                .withString("android.intent.extra.TITLE", title)
                .navigation();
    }

    /*获取状态栏的高度*/
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        //获取状态栏高度的资源id
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //获取状态栏高度
        return resources.getDimensionPixelSize(resourceId);
    }

    /*给view增加 topMargin*/
    public static void setMarginTop(View view, int top) {
        // Views whose params do not carry margins are left alone without error.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Adds to the current top margin instead of replacing it, so repeat calls stack: 10
            // plus 24 is 34, and a second call makes 58.
            p.setMargins(p.leftMargin, p.topMargin + top, p.rightMargin, p.bottomMargin);
            view.requestLayout();
        }
    }

    /*给view增加 height 和 width*/
    public static void setHeight(View view, int nHeight, int nWidth) {
        // Layout params are null before the view has been given any, and then this throws.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Adds to the stored values, so it only makes sense for fixed sizes: WRAP_CONTENT (-2)
        // plus 100 becomes 98 pixels.
        lp.height += nHeight;
        lp.width += nWidth;
        view.setLayoutParams(lp);
    }

}
