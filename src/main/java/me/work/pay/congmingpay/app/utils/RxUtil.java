package me.work.pay.congmingpay.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.work.pay.congmingpay.app.view.TextEditText;

/**
 * Shared helpers for requests and dialogs: the loading dialog, the confirm dialogs, the empty-field
 * check of forms and the scheduler transform.
 */
public class RxUtil {

    /**
     * The design width AutoLayout scales against when the manifest names none.
     */
    private static final int DEFAULT_DESIGN_WIDTH = 750;

    private RxUtil() {
    }

    /**
     * Builds a loading dialog with the given text. It is returned unshown: callers show it when
     * their request starts and dismiss it when it ends. The back key does not close it.
     */
    public static QMUITipDialog showLoading(Context context, String msg) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Returns the trimmed text of the field. When it is empty, shows tip and returns "".
     */
    public static String showEditTip(EditText editText, String tip) {
        return checkText(editText.getText() == null ? "" : editText.getText().toString(), tip);
    }

    /**
     * Same as {@link #showEditTip(EditText, String)} for a form row.
     */
    public static String showEditTip(TextEditText editText, String tip) {
        return checkText(editText.get_right_et_tv(), tip);
    }

    private static String checkText(String text, String tip) {
        String value = text == null ? "" : text.trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort(tip);
            return "";
        }
        return value;
    }

    /**
     * A dialog with a cancel action (index 0) and a confirm action (index 1). Both go to
     * listener, which tells them apart by index and dismisses the dialog itself.
     */
    public static void showConfirmDialog(Context context, String title, String msg,
                                         QMUIDialogAction.ActionListener listener) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(msg)
                .addAction("取消", listener)
                .addAction("确定", listener)
                .show();
    }

    /**
     * A dialog titled "提示" whose confirm action calls onConfirm; cancel just closes it. The
     * dialog is closed after onConfirm if onConfirm has not closed it.
     */
    public static void showConfirmDialog(Context context, String msg,
                                         QMUIDialogAction.ActionListener onConfirm) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("提示")
                .setMessage(msg)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    onConfirm.onClick(dialog, index);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Scales a size given in pixels of the design width (manifest meta-data "design_width") to
     * the width of this screen. E.g. 50 on a 750 design becomes 72 on a 1080 px wide screen.
     */
    public static int getAutoWidth(Context context, int designPx) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return Math.round((float) designPx * screenWidth / designWidth(context));
    }

    private static int designWidth(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.getInt("design_width") > 0) {
                return metaData.getInt("design_width");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // fall through to the default
        }
        return DEFAULT_DESIGN_WIDTH;
    }

    /**
     * Runs the request on the io thread and delivers on the main thread, showing the view's
     * loading state from subscription until the end, and stops when the view is destroyed.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }
}
