package me.work.pay.congmingpay.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.work.pay.congmingpay.R;

/**
 * A small menu dialog: one row per item; tapping a row dismisses the dialog and hands the row's
 * index to the listener.
 */
public class MyAlertDialog extends Dialog {

    private final String[] mItems;
    private final DialogInterface.OnClickListener mListener;

    public MyAlertDialog(Context context, String[] items, DialogInterface.OnClickListener listener) {
        super(context);
        this.mItems = items;
        this.mListener = listener;
    }

    /** Builds the rows and shows the dialog placed by {@code gravity} (a Gravity value). */
    public void initDialog(int gravity) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        int pad = dp(12);
        for (int i = 0; i < mItems.length; i++) {
            final int which = i;
            TextView row = new TextView(getContext());
            row.setText(mItems[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(getContext().getResources().getColor(R.color.text_main));
            row.setPadding(pad * 2, pad, pad * 2, pad);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onClick(MyAlertDialog.this, which);
                    }
                }
            });
            layout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(layout);
        getWindow().setGravity(gravity);
        show();
    }

    /**
     * Sizes the dialog window in dp: {@code width}/{@code height} 0 keep it wrapped to its rows,
     * {@code x}/{@code y} move it from the place its gravity gives.
     */
    public void dialogSize(int width, int height, int x, int y) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width > 0 ? dp(width) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? dp(height) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.x = dp(x);
        params.y = dp(y);
        getWindow().setAttributes(params);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
