// Plain stand-in for the Aliyun player demo's TrailersView (com.aliyun.vodplayerview.view.tipsview), not served by Maven Central: only the members this app calls.
package com.aliyun.vodplayerview.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The notice shown over the video when the free preview is used up, with a button to buy. */
public class TrailersView extends LinearLayout {

    /** Answers of the preview notice. */
    public interface OnVIPClickListener {
        /** The user pressed the buy button. */
        void onPay();

        /** The preview time ran out; playback has stopped. */
        void onFinish();
    }

    private OnVIPClickListener mListener;

    public TrailersView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setText("试看结束，购买后观看完整视频");
        Button buy = new Button(context);
        buy.setText("购买");
        buy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPay();
                }
            }
        });
        addView(message);
        addView(buy);
    }

    public void setOnVIPClickListener(OnVIPClickListener listener) {
        mListener = listener;
    }
}
