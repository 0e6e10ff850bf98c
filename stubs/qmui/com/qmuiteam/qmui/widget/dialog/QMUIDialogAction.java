// Stand-in for QMUI (com.qmuiteam.qmui), not served by Maven Central: only the members this app calls.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** One button in the action row at the bottom of a QMUIDialog. */
public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final CharSequence mText;
    private final ActionListener mListener;

    QMUIDialogAction(CharSequence text, ActionListener listener) {
        mText = text;
        mListener = listener;
    }

    /** Builds the button; a tap hands the dialog and this action's index to the listener. */
    TextView buildActionView(Context context, final QMUIDialog dialog, final int index) {
        TextView view = new TextView(context);
        int padH = (int) (16 * context.getResources().getDisplayMetrics().density);
        int padV = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padH, padV, padH, padV);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(0xFF2196F3);
        view.setText(mText);
        view.setClickable(true);
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(dialog, index);
            }
        });
        return view;
    }
}
