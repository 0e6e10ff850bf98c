package me.work.pay.congmingpay.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.jiguang.imui.chatinput.ChatInputView;

import me.work.pay.congmingpay.R;

/**
 * The chat screen's body: message list above the input bar. When its size changes (the soft
 * keyboard opens or closes) it tells the screen hosting it, if that screen listens.
 */
public class ChatView extends RelativeLayout {

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatInputView getChatInputView() {
        return findViewById(R.id.chat_input);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw != 0 && oldh != 0 && getContext() instanceof OnSizeChangedListener) {
            ((OnSizeChangedListener) getContext()).onSizeChanged(w, h, oldw, oldh);
        }
    }
}
