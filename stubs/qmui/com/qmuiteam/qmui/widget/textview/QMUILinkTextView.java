// Stand-in for QMUI (com.qmuiteam.qmui), not served by Maven Central: only the members this app calls.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that turns web addresses, phone numbers and e-mail addresses in its text into links. */
public class QMUILinkTextView extends TextView {

    public QMUILinkTextView(Context context) {
        super(context);
        init();
    }

    public QMUILinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QMUILinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With an auto-link mask, every setText is linkified by TextView itself.
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(getText());
    }
}
