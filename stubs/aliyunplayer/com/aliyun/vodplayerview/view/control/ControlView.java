// Plain stand-in for the Aliyun player demo's ControlView (com.aliyun.vodplayerview.view.control), not served by Maven Central: only the members this app calls.
package com.aliyun.vodplayerview.view.control;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The bar over the video: a back button and the title. */
public class ControlView extends LinearLayout {
    private final TextView mBack;
    private final TextView mTitle;

    public ControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBack = new TextView(context);
        mBack.setText("<");
        mBack.setTextColor(Color.WHITE);
        mBack.setPadding(24, 12, 24, 12);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = activityOf(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mBack);
        addView(mTitle);
    }

    public void setBackVisibility(int visibility) {
        mBack.setVisibility(visibility);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
