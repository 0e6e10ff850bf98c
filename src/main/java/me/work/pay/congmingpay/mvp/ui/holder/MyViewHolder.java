package me.work.pay.congmingpay.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.messages.BaseMessageViewHolder;

import me.work.pay.congmingpay.R;

/**
 * A text message row inflated from item_send_photo (sender's side) or item_receive_photo (the
 * other side): the bubble shows the message text.
 */
public class MyViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

    protected final boolean isSender;
    protected final TextView mMsgTv;

    public MyViewHolder(View itemView, boolean isSender) {
        super(itemView);
        this.isSender = isSender;
        this.mMsgTv = itemView.findViewById(R.id.aurora_tv_msgitem_message);
    }

    @Override
    public void onBind(MESSAGE message) {
        if (mMsgTv != null) {
            mMsgTv.setText(message.getText());
        }
    }
}
