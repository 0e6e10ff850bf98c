// Stand-in for Aurora IMUI's ChatInputView (cn.jiguang.imui.chatinput), not served by Maven Central: only the members this app calls, views built in code.
package cn.jiguang.imui.chatinput;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;

/**
 * The chat's input bar: a text field with a send button, a row of menu buttons (voice, picture,
 * camera, emoji) and below them the menu panel, which a menu button opens when the app's listener
 * agrees. The panel stays empty: the stand-in has no recorder, gallery, camera or emoji board.
 */
public class ChatInputView extends LinearLayout {

    private static final int MODE_NONE = 0;
    private static final int MODE_MIC = 1;
    private static final int MODE_GALLERY = 2;
    private static final int MODE_CAMERA = 3;
    private static final int MODE_EMOJI = 4;

    private final EditText mInput;
    private final Button mSend;
    private final FrameLayout mMenuContainer;
    private OnMenuClickListener mListener;
    private int mMode = MODE_NONE;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs only reach the LinearLayout superclass: the hint, labels and sizes are fixed in code,
     * unlike Aurora IMUI, whose ChatInputView parses its style attributes from attrs.
     */
    public ChatInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        mInput = new EditText(context);
        mInput.setHint("输入消息");
        mSend = new Button(context);
        mSend.setText("发送");
        mSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        inputRow.addView(mInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(mSend, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout menuRow = new LinearLayout(context);
        menuRow.setOrientation(HORIZONTAL);
        menuRow.addView(menuButton(context, "语音", MODE_MIC), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        menuRow.addView(menuButton(context, "图片", MODE_GALLERY), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        menuRow.addView(menuButton(context, "拍照", MODE_CAMERA), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        menuRow.addView(menuButton(context, "表情", MODE_EMOJI), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(menuRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mMenuContainer = new FrameLayout(context);
        mMenuContainer.setVisibility(GONE);
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 225,
                context.getResources().getDisplayMetrics());
        addView(mMenuContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultHeight));
    }

    private TextView menuButton(Context context, String label, final int mode) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setGravity(android.view.Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTo(mode);
            }
        });
        return button;
    }

    private void send() {
        CharSequence text = mInput.getText();
        if (mListener == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (mListener.onSendTextMessage(text)) {
            mInput.setText("");
        }
    }

    /** A second tap on the open mode's button closes the panel. */
    private void switchTo(int mode) {
        if (getMenuState() == VISIBLE && mMode == mode) {
            dismissMenuLayout();
            return;
        }
        if (mListener == null) {
            return;
        }
        boolean open;
        switch (mode) {
            case MODE_MIC:
                open = mListener.switchToMicrophoneMode();
                break;
            case MODE_GALLERY:
                open = mListener.switchToGalleryMode();
                break;
            case MODE_CAMERA:
                open = mListener.switchToCameraMode();
                break;
            default:
                open = mListener.switchToEmojiMode();
                break;
        }
        if (open) {
            mMode = mode;
            mMenuContainer.setVisibility(VISIBLE);
        }
    }

    /** Height of the menu panel in pixels, usually the soft keyboard's; values of 0 or less keep the current height. */
    public void setMenuContainerHeight(int height) {
        if (height > 0) {
            ViewGroup.LayoutParams params = mMenuContainer.getLayoutParams();
            params.height = height;
            mMenuContainer.setLayoutParams(params);
        }
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        mListener = listener;
    }

    public EditText getInputView() {
        return mInput;
    }

    /** Visibility of the menu panel (View.VISIBLE when open). */
    public int getMenuState() {
        return mMenuContainer.getVisibility();
    }

    public void dismissMenuLayout() {
        mMenuContainer.setVisibility(GONE);
        mMode = MODE_NONE;
    }
}
