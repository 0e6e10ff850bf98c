/*
 * Text view that paints a solid vertical bar at its left edge and moves its text right to make
 * room for it. The constructor sets up the paint, converts the bar width to pixels and widens the
 * left padding. onDraw lets the text draw first, then paints the bar over the middle 80% of the
 * measured height.
 */
package me.work.pay.congmingpay.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 带左边标志的TextView
 */
public class LabelTextView extends AppCompatTextView {

    private Paint mPaint;

    /**
     * Holds 3 in dp until the constructor overwrites it with the pixel value. onDraw uses that
     * pixel value as the bar's right edge.
     */
    private int mLabelWidth = 3;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#5C8CF8"));
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);

        int paddingLeft = getPaddingLeft();
        mLabelWidth = QMUIDisplayHelper.dp2px(getContext(), mLabelWidth);
        int left = QMUIDisplayHelper.dp2px(getContext(), 13);

        // With no left padding set, the text sits 13dp past the bar; otherwise the bar width is
        // added to the caller's own padding.
        if (paddingLeft == 0) {
            setPadding(mLabelWidth + left, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        } else {
            setPadding(mLabelWidth + paddingLeft, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // For a measured height of 100px, the bar is 80px tall and runs from y=10 to y=90, so it
        // is centered vertically.
        int height = (int) (getMeasuredHeight() * 0.8);
        int top = (int) (getMeasuredHeight() * 0.1);

        Rect rect = new Rect(0, top, mLabelWidth, height + top);
        canvas.drawRect(rect, mPaint);
    }
}
