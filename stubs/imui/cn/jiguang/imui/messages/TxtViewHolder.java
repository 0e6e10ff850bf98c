// Stand-in for Aurora IMUI's text message row (cn.jiguang.imui.messages), not served by Maven Central: the row is built in code.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;

/** One message: avatar on the sender's side of the screen, then time, text bubble and send status. */
class TxtViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
    final boolean isSender;
    final ImageView avatar;
    final TextView time;
    final TextView text;
    final TextView status;
    private final ImageLoader imageLoader;

    private TxtViewHolder(LinearLayout row, boolean isSender, ImageLoader imageLoader) {
        super(row);
        this.isSender = isSender;
        this.imageLoader = imageLoader;
        Context context = row.getContext();
        int avatarSize = dp(context, 40);
        int gap = dp(context, 8);

        avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(avatarSize, avatarSize);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(isSender ? Gravity.END : Gravity.START);
        column.setPadding(gap, 0, gap, 0);
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);

        time = new TextView(context);
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        time.setTextColor(Color.GRAY);

        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setTextColor(Color.BLACK);
        text.setPadding(gap, gap / 2, gap, gap / 2);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(gap);
        bubble.setColor(isSender ? Color.rgb(0x9E, 0xEA, 0x6A) : Color.WHITE);
        text.setBackground(bubble);

        status = new TextView(context);
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        status.setTextColor(Color.RED);

        column.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(status, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (isSender) {
            row.addView(column, columnParams);
            row.addView(avatar, avatarParams);
        } else {
            row.addView(avatar, avatarParams);
            row.addView(column, columnParams);
        }
    }

    /**
     * Builds the row in code with fixed sizes and colours, unlike Aurora IMUI, which inflates its
     * message rows from layout resources and styles them through the MessageList's attributes.
     */
    static <M extends IMessage> TxtViewHolder<M> create(ViewGroup parent, boolean isSender, ImageLoader imageLoader) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(context, 8);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TxtViewHolder<>(row, isSender, imageLoader);
    }

    @Override
    public void onBind(MESSAGE message) {
        String timeString = message.getTimeString();
        time.setText(timeString);
        time.setVisibility(TextUtils.isEmpty(timeString) ? View.GONE : View.VISIBLE);
        text.setText(message.getText() != null ? message.getText() : message.getMediaFilePath());

        IMessage.MessageStatus state = message.getMessageStatus();
        if (isSender && state == IMessage.MessageStatus.SEND_GOING) {
            status.setText("发送中…");
            status.setVisibility(View.VISIBLE);
        } else if (isSender && state == IMessage.MessageStatus.SEND_FAILED) {
            status.setText("发送失败，点击重发");
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }

        IUser user = message.getFromUser();
        if (user != null && imageLoader != null) {
            imageLoader.loadAvatarImage(avatar, user.getAvatarFilePath());
        }
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
