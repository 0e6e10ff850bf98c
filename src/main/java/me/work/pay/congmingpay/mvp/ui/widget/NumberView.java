/*
 * Draws a four-by-four payment keypad and turns presses on it into listener calls for digits, the
 * decimal point, delete and pay. The first onDraw sizes the cells from the view's size and caches
 * column centres and row baselines, which drawKeyboard and handleDown then share so that drawing
 * and hit-testing agree. A press goes from onTouchEvent to handleDown, which stores the key's id,
 * label position and highlight rectangle in fields and requests a redraw; onDraw reads those
 * fields to paint the pressed key over the plain keyboard. Release reports the stored key to the
 * listener and clears the fields through setDefault.
 */
package me.work.pay.congmingpay.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.RxUtil;

/**
 * Keys sit in a grid with 2 px gaps; the 0 key spans the first two columns of the bottom row, and
 * the pay key fills the last column from the second row down.
 */
public class NumberView extends View {
    /**
     * Width of one key cell: the view width minus three 2 px gaps, divided by four; e.g. a 406 px
     * wide view gives 100.
     */
    private float mRectWidth;
    private float mRectHeight;
    private float[] xs = new float[4];//用户记录四列的中心点位置
    /**
     * Text baselines of the four rows; each is one cell height plus a 2 px gap below the one
     * above.
     */
    private float[] ys = new float[4];
    private float mWidth;
    private float mHeight;
    /**
     * Label position of the pressed key; 0 in either means no highlight, since every key centre is
     * positive once the view has a size.
     */
    private float clickX;
    private float clickY;
    /**
     * Corners of the pressed key's highlight rectangle, set by handleDown and read by onDraw only
     * while a key is highlighted.
     */
    private float y1;
    private float x1;
    private float y2;
    private float x2;
    private Paint mPaint, mPayPaint;
    /**
     * Set once initData has run; geometry comes from the size at the first draw and is not
     * recomputed if the view is resized later.
     */
    private boolean isInit = false;
    private Bitmap mBpDelete;
    private float mWidthOfBp;
    private float mHeightOfBp;
    private OnNumberClickListener onNumberClickListener;
    /**
     * Id of the key under the last press: "0" to "9", ".", "delete", "pay", or null when the press
     * hit no key or after setDefault.
     */
    private String number;
    /**
     * Press state read by onDraw: -1 idle, 0 pressed (set by handleDown), 1 released.
     */
    private int type = -1;

    public NumberView(Context context) {
        super(context);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnNumberClickListener getOnNumberClickListener() {
        return onNumberClickListener;
    }

    public void setOnNumberClickListener(OnNumberClickListener onNumberClickListener) {
        this.onNumberClickListener = onNumberClickListener;
    }

    @SuppressLint("DrawAllocation")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        // Setup waits for the first draw because getWidth and getHeight only give the laid-out
        // size after layout.
        if (!isInit) {
            initData();
        }
        // The plain keyboard is redrawn in full on every draw; a pressed key is then painted over
        // it.
        drawKeyboard(canvas);
        if (clickX > 0 && clickY > 0) {
            // The darker fill covers the label drawkeyboard drew, so the label or delete icon is
            // drawn again on top of it.
            if (type == 0) {//touch
                if ("delete".equals(number)) {
                    mPaint.setColor(Color.parseColor("#F9462F"));
                    canvas.drawRect(new RectF(x1, y1, x2, y2), mPaint);
                    // Same offsets as in drawKeyboard, so the icon lands exactly over the
                    // original.
                    canvas.drawBitmap(mBpDelete, xs[3] - mWidthOfBp / 2, mRectHeight / 2 - mHeightOfBp / 2, mPaint);
                } else {
                    mPaint.setColor(Color.parseColor("#F9462F"));
                    canvas.drawRect(new RectF(x1, y1, x2, y2), mPaint);
                    mPaint.setColor(Color.WHITE);
                    if ("pay".equals(number)) {
                        canvas.drawText("收款", clickX, clickY, mPayPaint);
                    } else {
                        canvas.drawText(number, clickX, clickY, mPaint);
                    }
                }
            } else if (type == 1) {//up
                if ("delete".equals(number)) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawRect(new RectF(x1, y1, x2, y2), mPaint);
                    canvas.drawBitmap(mBpDelete, xs[3] - mWidthOfBp / 2, mRectHeight / 2 - mHeightOfBp / 2, mPaint);
                } else {
                    canvas.drawRect(new RectF(x1, y1, x2, y2), mPaint);
                    if ("pay".equals(number)) {
                        canvas.drawText("收款", clickX, clickY, mPayPaint);
                    } else {
                        canvas.drawText(number, clickX, clickY, mPaint);
                    }
                }
                // Clearing the label position makes the next draw skip the highlight.
                clickX = 0;
                clickY = 0;
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWidth = getWidth();
        mHeight = getHeight();
        mBpDelete = BitmapFactory.decodeResource(getResources(), R.drawable.key_delete);
        mWidthOfBp = mBpDelete.getWidth();
        mHeightOfBp = mBpDelete.getHeight();
        // Three 2 px gaps separate four cells, so 6 is removed before dividing; e.g. 406 px gives
        // 100 px cells.
        mRectWidth = (mWidth - 6) / 4;
        mRectHeight = (mHeight - 6) / 4;
        mPaint.setTextSize(RxUtil.getAutoWidth(getContext(), 50));
        mPaint.setStrokeWidth(2);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPayPaint.setTextSize(RxUtil.getAutoWidth(getContext(), 48));
        mPayPaint.setStrokeWidth(2);
        mPayPaint.setTextAlign(Paint.Align.CENTER);
        mPayPaint.setColor(Color.WHITE);
        // Column i starts at i cell widths plus 2i px of gap, so its centre is that plus half a
        // cell; with 100 px cells these are 50, 152, 254 and 356.
        xs[0] = mRectWidth / 2;
        xs[1] = (mRectWidth * 3 + 4) / 2;
        xs[2] = (mRectWidth * 5 + 8) / 2;
        xs[3] = (mRectWidth * 7 + 12) / 2;
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float top = fontMetrics.top;//基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//基线到字体下边框的距离
        float fontHeight = top - bottom;
        // top is negative and bottom positive, so this baseline puts the middle of the font box at
        // the cell's middle; e.g. cell height 100, top -40, bottom 10 gives 50 + 20 - 5 = 65, a
        // box from 25 to 75.
        ys[0] = mRectHeight / 2 - top / 2 - bottom / 2;
        ys[1] = ys[0] + mRectHeight + 2;
        ys[2] = ys[1] + mRectHeight + 2;
        ys[3] = ys[2] + mRectHeight + 2;
        isInit = true;
    }

    /**
     * 开始绘制键盘
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void drawKeyboard(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#FC583D"));
        //draw  rectF
        canvas.drawRect(new RectF(0, 0, mRectWidth, mRectHeight), mPaint);
        canvas.drawRect(new RectF(mRectWidth + 2, 0, mRectWidth * 2 + 2, mRectHeight), mPaint);
        canvas.drawRect(new RectF(mRectWidth * 2 + 4, 0, mRectWidth * 3 + 4, mRectHeight), mPaint);
        canvas.drawRect(new RectF(mRectWidth * 3 + 6, 0, mRectWidth * 4 + 6, mRectHeight), mPaint);
        canvas.drawRect(new RectF(0, mRectHeight + 2, mRectWidth, mRectHeight * 2 + 2), mPaint);
        canvas.drawRect(new RectF(mRectWidth + 2, mRectHeight + 2, mRectWidth * 2 + 2, mRectHeight * 2 + 2), mPaint);
        canvas.drawRect(new RectF(mRectWidth * 2 + 4, mRectHeight + 2, mRectWidth * 3 + 4, mRectHeight * 2 + 2), mPaint);
        // Tall pay key: the last column from the second row to the bottom edge.
        canvas.drawRect(new RectF(mRectWidth * 3 + 6, mRectHeight + 2, mRectWidth * 4 + 6, mRectHeight * 4 + 6), mPaint);
        canvas.drawRect(new RectF(0, mRectHeight * 2 + 4, mRectWidth, mRectHeight * 3 + 4), mPaint);
        canvas.drawRect(new RectF(mRectWidth + 2, mRectHeight * 2 + 4, mRectWidth * 2 + 2, mRectHeight * 3 + 4), mPaint);
        canvas.drawRect(new RectF(mRectWidth * 2 + 4, mRectHeight * 2 + 4, mRectWidth * 3 + 4, mRectHeight * 3 + 4), mPaint);
        mPaint.setColor(Color.parseColor("#FC583D"));
        // The bottom-left key ends at two cells plus one gap, giving the double-width 0 key.
        canvas.drawRect(new RectF(0, mRectHeight * 3 + 6, mRectWidth * 2 + 2, mRectHeight * 4 + 6), mPaint);
        mPaint.setColor(Color.parseColor("#FC583D"));
        canvas.drawRect(new RectF(mRectWidth + 2, mRectHeight * 3 + 6, mRectWidth * 2 + 2, mRectHeight * 4 + 6), mPaint);
        mPaint.setColor(Color.parseColor("#FC583D"));
        canvas.drawRect(new RectF(mRectWidth * 2 + 4, mRectHeight * 3 + 6, mRectWidth * 3 + 4, mRectHeight * 4 + 6), mPaint);

        //draw text
        mPaint.setColor(Color.WHITE);
        //1 2 3 delete
        canvas.drawText("1", xs[0], ys[0], mPaint);
        canvas.drawText("2", xs[1], ys[0], mPaint);
        canvas.drawText("3", xs[2], ys[0], mPaint);
        // Delete icon centred on the last column's centre and the top row's middle.
        canvas.drawBitmap(mBpDelete, xs[3] - mWidthOfBp / 2, mRectHeight / 2 - mHeightOfBp / 2, mPaint);
        //4 5 6 pay
        canvas.drawText("4", xs[0], ys[1], mPaint);
        canvas.drawText("5", xs[1], ys[1], mPaint);
        canvas.drawText("6", xs[2], ys[1], mPaint);
        // The pay label uses the third row's baseline, the middle of the three rows its tall key
        // covers.
        canvas.drawText("收款", xs[3], ys[2], mPayPaint);
        //7 8 9
        canvas.drawText("7", xs[0], ys[2], mPaint);
        canvas.drawText("8", xs[1], ys[2], mPaint);
        canvas.drawText("9", xs[2], ys[2], mPaint);
        //0 .
        canvas.drawText("0", (xs[1] + xs[0]) / 2, ys[3], mPaint);
        canvas.drawText(".", xs[2], ys[3], mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for down, up and cancel keeps this view receiving the gesture; other
        // actions, such as moves, are reported as unhandled and change no state.
        boolean flag = true;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Earlier press state is cleared before hit-testing, so a down that hits no key
                // leaves number null and clickY 0.
                setDefault();
                handleDown(x, y);
                break;
            case MotionEvent.ACTION_UP:
                type = 1;
                // invalidate only schedules a draw; setDefault below runs first, so that draw
                // finds the state cleared and shows the plain keyboard, removing the highlight.
                invalidate();
                // The key reported is the one stored at the down; where the finger lifts is not
                // checked. A down on a gap or outside the keys leaves number null, so nothing is
                // reported.
                if (onNumberClickListener != null && number != null) {
                    if (number.equals("delete")) {
                        onNumberClickListener.onNumberDelete();//删除
                    } else if (number.equals("pay")) {
                        onNumberClickListener.onPayClick();//收款
                    } else {
                        onNumberClickListener.onNumberReturn(number);//数字
                    }
                }
                setDefault();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the press without any callback.
                setDefault();
                break;
            default:
                flag = false;
                break;
        }

        return flag;
    }

    /**
     * Returns all press state to idle: no key, no highlight position, no press type.
     */
    private void setDefault() {
        clickX = 0;
        clickY = 0;
        number = null;
        type = -1;
    }


    /**
     * 处理按下事件
     */
    private void handleDown(float x, float y) {
        //找到最接近的列
        if (x >= 0 && x <= mRectWidth + 0 && y <= mRectHeight * 3 + 4) {//1 4 7
            // First column, rows one to three; the y limit leaves out the bottom row, which
            // belongs to the 0 key here. A point in a 2 px gap between rows matches no row, so
            // number stays null and nothing is highlighted or reported.
            clickX = xs[0];
            if (y >= 0 && y <= mRectHeight) {
                clickY = ys[0];
                x1 = 0;
                y1 = 0;
                x2 = mRectWidth;
                y2 = mRectHeight;
                number = "1";
            } else if (y >= mRectHeight + 2 && y <= mRectHeight * 2 + 2) {
                x1 = 0;
                y1 = mRectHeight + 2;
                x2 = mRectWidth + 0;
                y2 = mRectHeight * 2 + 2;
                clickY = ys[1];
                number = "4";
            } else if (y >= mRectHeight * 2 + 4 && y <= mRectHeight * 3 + 4) {
                x1 = 0;
                y1 = mRectHeight * 2 + 4;
                x2 = mRectWidth + 0;
                y2 = mRectHeight * 3 + 4;
                clickY = ys[2];
                number = "7";
            }
        } else if (x >= mRectWidth + 2 && x <= mRectWidth * 2 + 2 && y <= mRectHeight * 3 + 4) {//2 5 8
            // Second column, handled like the first: rows one to three only, gaps between rows
            // match nothing.
            clickX = xs[1];
            if (y >= 0 && y <= mRectHeight + 0) {
                x1 = mRectWidth + 2;
                y1 = 0;
                x2 = mRectWidth * 2 + 2;
                y2 = mRectHeight + 0;
                clickY = ys[0];
                number = "2";
            } else if (y >= mRectHeight + 2 && y <= mRectHeight * 2 + 2) {
                x1 = mRectWidth + 2;
                y1 = mRectHeight + 2;
                x2 = mRectWidth * 2 + 2;
                y2 = mRectHeight * 2 + 2;
                clickY = ys[1];
                number = "5";
            } else if (y >= mRectHeight * 2 + 4 && y <= mRectHeight * 3 + 4) {
                x1 = mRectWidth + 2;
                y1 = mRectHeight * 2 + 4;
                x2 = mRectWidth * 2 + 2;
                y2 = mRectHeight * 3 + 4;
                clickY = ys[2];
                number = "8";
            }
        } else if (x >= mRectWidth * 2 + 4 && x <= mRectWidth * 3 + 4) {//3 6 9 .
            // Third column has no y limit, since all four rows hold keys here, the fourth being
            // the decimal point.
            clickX = xs[2];
            if (y >= 0 && y <= mRectHeight + 0) {
                x1 = mRectWidth * 2 + 4;
                y1 = 0;
                x2 = mRectWidth * 3 + 4;
                y2 = mRectHeight + 0;
                clickY = ys[0];
                number = "3";
            } else if (y >= mRectHeight + 2 && y <= mRectHeight * 2 + 2) {
                x1 = mRectWidth * 2 + 4;
                y1 = mRectHeight + 2;
                x2 = mRectWidth * 3 + 4;
                y2 = mRectHeight * 2 + 2;
                clickY = ys[1];
                number = "6";
            } else if (y >= mRectHeight * 2 + 4 && y <= mRectHeight * 3 + 4) {
                x1 = mRectWidth * 2 + 4;
                y1 = mRectHeight * 2 + 4;
                x2 = mRectWidth * 3 + 4;
                y2 = mRectHeight * 3 + 4;
                clickY = ys[2];
                number = "9";
            } else if (y >= mRectHeight * 3 + 6 && y <= mRectHeight * 4 + 6) {
                x1 = mRectWidth * 2 + 4;
                y1 = mRectHeight * 3 + 6;
                x2 = mRectWidth * 3 + 4;
                y2 = mRectHeight * 4 + 6;
                clickY = ys[3];
                number = ".";
            }
        } else if (x >= 0 && x <= mRectWidth * 2 + 2) {//0
            // Reached for the first two columns below the third row, and also for x in the gap
            // between columns one and two; there the y test fails in the upper rows, so number
            // stays null.
            clickX = (xs[0] + xs[1]) / 2;
            if (y >= mRectHeight * 3 + 6 && y <= mRectHeight * 4 + 6) {
                x1 = 0;
                y1 = mRectHeight * 3 + 6;
                x2 = mRectWidth * 2 + 2;
                y2 = mRectHeight * 4 + 6;
                clickY = ys[3];
                number = "0";
            }
        } else if (x >= mRectWidth * 3 + 4 && x <= mRectWidth * 4 + 6) {//delete pay
            // Lower bound 3w+4 equals the third column's upper bound, which is tested first, so
            // this branch takes x past 3w+4 up to the right edge. Below the top row, the whole
            // rest of the column counts as pay.
            clickX = xs[3];
            if (y >= 0 && y <= mRectHeight + 0) {
                x1 = mRectWidth * 3 + 6;
                y1 = 0;
                x2 = mRectWidth * 4 + 6;
                y2 = mRectHeight;
                clickY = ys[0];
                number = "delete";
            } else if (y >= mRectHeight + 2 && y <= mRectHeight * 4 + 6) {
                x1 = mRectWidth * 3 + 6;
                y1 = mRectHeight + 2;
                x2 = mRectWidth * 4 + 6;
                y2 = mRectHeight * 4 + 6;
                clickY = ys[2];
                // ys[2] matches where drawKeyboard draws the pay label, so the redrawn label lines
                // up.
                number = "pay";
            }
        }
        //设置状态
        type = 0;
        // type becomes pressed even when no key matched; onDraw then skips the highlight because
        // clickY is still 0.
        invalidate();
    }

    /**
     * Receives the key reported on release; onNumberReturn gets "0" to "9" or ".".
     */
    public interface OnNumberClickListener {
        void onNumberDelete();

        void onPayClick();

        void onNumberReturn(String number);

    }
}
