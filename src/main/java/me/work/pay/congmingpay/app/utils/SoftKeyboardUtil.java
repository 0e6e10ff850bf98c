/*
 * Hides the soft keyboard, either for one TextEditText in an activity or for a list of views.
 */
package me.work.pay.congmingpay.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import me.work.pay.congmingpay.app.view.TextEditText;

public class SoftKeyboardUtil {
    public static void hideSoftKeyboard(Activity activity, TextEditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive with no view asks whether any view is the IME target; if none is, nothing
        // happens.
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            //先显示再隐藏
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
    /**
     * 关闭键盘事件
     */
    public static void hideSoftKeyboard(Context context, List<View> editTexts){
        // A null list is a no-op. Each view gives its own window token, so views in different
        // windows are each handled.
        if(null != editTexts) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            for (View editText : editTexts) {
                // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
            }
        }
    }
}
