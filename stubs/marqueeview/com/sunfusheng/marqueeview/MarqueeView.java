// Stand-in for MarqueeView (com.sunfusheng.marqueeview), not served by Maven Central: only the members this app calls.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line of a list at a time in a single-line TextView and moves to the next line every
 * three seconds while on screen, wrapping to the first.
 */
public class MarqueeView extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final TextView mTextView;
    private final List<CharSequence> mNotices = new ArrayList<>();
    private int mPosition;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mNotices.isEmpty()) {
                mPosition = (mPosition + 1) % mNotices.size();
                mTextView.setText(mNotices.get(mPosition));
            }
            schedule();
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setSingleLine(true);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Replaces the lines, shows the first one and restarts the cycle. */
    public void startWithList(List<? extends CharSequence> notices) {
        mNotices.clear();
        if (notices != null) {
            for (CharSequence notice : notices) {
                mNotices.add(notice == null ? "" : notice);
            }
        }
        mPosition = 0;
        mTextView.setText(mNotices.isEmpty() ? "" : mNotices.get(0));
        schedule();
    }

    private void schedule() {
        removeCallbacks(mNext);
        if (mNotices.size() > 1 && ViewCompat.isAttachedToWindow(this)) {
            postDelayed(mNext, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
