// Stand-in for QMUI (com.qmuiteam.qmui), not served by Maven Central: only the members this app calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A centred dialog whose views are built by one of the builders below. */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        // Style 0 makes the dialog take the default dialog theme of the context, while QMUI's
        // one-argument constructor applies QMUI's own dialog style.
        this(context, 0);
    }

    public QMUIDialog(Context context, int styleRes) {
        super(context, styleRes);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** A dialog with a line of message text. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent, Context context) {
            if (mMessage == null || mMessage.length() == 0) {
                return;
            }
            TextView message = new TextView(context);
            message.setText(mMessage);
            message.setTextColor(0xFF666666);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setPadding(dp(24), dp(8), dp(24), dp(16));
            parent.addView(message);
        }
    }

    /** A dialog with one text field; the caller reads it back through getEditText(). */
    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {
        private String mPlaceholder;
        private CharSequence mDefaultText;
        private int mInputType = InputType.TYPE_CLASS_TEXT;
        private EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
        }

        public EditTextDialogBuilder setPlaceholder(String placeholder) {
            mPlaceholder = placeholder;
            return this;
        }

        public EditTextDialogBuilder setDefaultText(CharSequence defaultText) {
            mDefaultText = defaultText;
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mInputType = inputType;
            return this;
        }

        /** The field of the last created dialog, or null before create(). */
        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent, Context context) {
            mEditText = new EditText(context);
            mEditText.setSingleLine(true);
            mEditText.setInputType(mInputType);
            mEditText.setHint(mPlaceholder);
            if (mDefaultText != null) {
                mEditText.setText(mDefaultText);
                mEditText.setSelection(mEditText.getText().length());
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(24);
            lp.rightMargin = dp(24);
            lp.bottomMargin = dp(8);
            parent.addView(mEditText, lp);
        }
    }

    /** A scrolling list of tappable rows; the subclasses decide what a tap checks. */
    public abstract static class MenuBaseDialogBuilder<T extends QMUIDialogBuilder> extends QMUIDialogBuilder<T> {
        protected final List<CharSequence> mItems = new ArrayList<>();
        protected final List<CheckedTextView> mItemViews = new ArrayList<>();
        private DialogInterface.OnClickListener mItemListener;

        public MenuBaseDialogBuilder(Context context) {
            super(context);
        }

        @SuppressWarnings("unchecked")
        public T addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            for (CharSequence item : items) {
                mItems.add(item);
            }
            mItemListener = listener;
            return (T) this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent, Context context) {
            mItemViews.clear();
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            int checkMark = checkMarkResource(context);
            for (int i = 0; i < mItems.size(); i++) {
                final int index = i;
                CheckedTextView row = new CheckedTextView(context);
                row.setText(mItems.get(i));
                row.setTextColor(Color.BLACK);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setMinHeight(dp(48));
                row.setPadding(dp(24), 0, dp(24), 0);
                if (checkMark != 0) {
                    row.setCheckMarkDrawable(checkMark);
                }
                row.setChecked(isItemChecked(i));
                row.setOnClickListener(v -> {
                    onItemTapped(index);
                    refreshChecks();
                    if (mItemListener != null) {
                        mItemListener.onClick(mDialog, index);
                    }
                });
                mItemViews.add(row);
                list.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(list);
            parent.addView(scroll, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        protected void refreshChecks() {
            for (int i = 0; i < mItemViews.size(); i++) {
                mItemViews.get(i).setChecked(isItemChecked(i));
            }
        }

        protected abstract boolean isItemChecked(int index);

        protected abstract void onItemTapped(int index);

        protected abstract int checkMarkAttr();

        /**
         * The tick drawables come from the platform's list choice indicator attributes, while QMUI
         * draws its own check marks in these menus.
         */
        private int checkMarkResource(Context context) {
            TypedArray a = context.obtainStyledAttributes(new int[]{checkMarkAttr()});
            try {
                return a.getResourceId(0, 0);
            } finally {
                a.recycle();
            }
        }
    }

    /** Single choice: a tap checks that row only. An index of -1 (or out of range) checks none. */
    public static class CheckableDialogBuilder extends MenuBaseDialogBuilder<CheckableDialogBuilder> {
        private int mCheckedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public CheckableDialogBuilder setCheckedIndex(int checkedIndex) {
            mCheckedIndex = checkedIndex;
            refreshChecks();
            return this;
        }

        @Override
        protected boolean isItemChecked(int index) {
            return index == mCheckedIndex;
        }

        @Override
        protected void onItemTapped(int index) {
            mCheckedIndex = index;
        }

        @Override
        protected int checkMarkAttr() {
            return android.R.attr.listChoiceIndicatorSingle;
        }
    }

    /** Multiple choice: a tap toggles that row; the caller reads the ticked rows on its action. */
    public static class MultiCheckableDialogBuilder extends MenuBaseDialogBuilder<MultiCheckableDialogBuilder> {
        private final Set<Integer> mChecked = new HashSet<>();

        public MultiCheckableDialogBuilder(Context context) {
            super(context);
        }

        /** Indexes to tick when the dialog opens; null ticks none, unknown indexes are ignored. */
        public MultiCheckableDialogBuilder setCheckedItems(int[] checkedItems) {
            mChecked.clear();
            if (checkedItems != null) {
                for (int index : checkedItems) {
                    mChecked.add(index);
                }
            }
            refreshChecks();
            return this;
        }

        /** The ticked rows, in item order. */
        public int[] getCheckedItemIndexes() {
            List<Integer> ticked = new ArrayList<>();
            for (int i = 0; i < mItems.size(); i++) {
                if (mChecked.contains(i)) {
                    ticked.add(i);
                }
            }
            int[] result = new int[ticked.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = ticked.get(i);
            }
            return result;
        }

        @Override
        protected boolean isItemChecked(int index) {
            return mChecked.contains(index);
        }

        @Override
        protected void onItemTapped(int index) {
            if (!mChecked.remove(index)) {
                mChecked.add(index);
            }
        }

        @Override
        protected int checkMarkAttr() {
            return android.R.attr.listChoiceIndicatorMultiple;
        }
    }
}
