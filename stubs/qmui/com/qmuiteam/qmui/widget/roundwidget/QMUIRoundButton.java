// Stand-in for QMUI (com.qmuiteam.qmui), not served by Maven Central: only the members this app calls.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button whose plain colour background is drawn as a pill: the corner radius follows half the
 * view's height. Other backgrounds (shapes, selectors) are left as the layout gave them.
 */
public class QMUIRoundButton extends Button {

    private GradientDrawable roundBackground;

    public QMUIRoundButton(Context context) {
        super(context);
        makeRound();
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        makeRound();
    }

    public QMUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        makeRound();
    }

    private void makeRound() {
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            roundBackground = new GradientDrawable();
            roundBackground.setColor(((ColorDrawable) background).getColor());
            setBackground(roundBackground);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (roundBackground != null) {
            roundBackground.setCornerRadius(h / 2f);
        }
    }
}
