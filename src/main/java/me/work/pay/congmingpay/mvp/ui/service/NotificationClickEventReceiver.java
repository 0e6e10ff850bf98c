/*
 * Listens for instant-messaging events. It opens a chat screen when the user taps a notification
 * for a one-to-one conversation. The constructor registers the instance with JMessageClient, which
 * delivers events to the onEvent and onEventMainThread methods by their parameter type. Only the
 * notification-click handler has a body; the other handlers receive their events and do nothing.
 */
package me.work.pay.congmingpay.mvp.ui.service;

import android.content.Context;
import android.content.Intent;

import cn.jmessage.biz.httptask.task.GetEventNotificationTaskMng;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;

import me.work.pay.congmingpay.mvp.ui.activity.UserChatActivity;
import me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment;

public class NotificationClickEventReceiver {
    private Context mContext;

    public NotificationClickEventReceiver(Context context) {
        mContext = context;
        // Registration happens in the constructor, so each new instance is an extra receiver.
        JMessageClient.registerEventReceiver(this);
    }

    public void onEvent(MessageEvent event) {
    }

    public void onEvent(CommandNotificationEvent event){
    }

    public void onEventMainThread(GetEventNotificationTaskMng.EventEntity event){
    }

    public void onEvent(NotificationClickEvent notificationClickEvent) {

        // A null event or a null message falls through with no effect.
        if (null != notificationClickEvent) {
            Message msg = notificationClickEvent.getMessage();
            String targetId = null;
            String appKey = null;
            if (null != msg) {
                targetId = msg.getTargetID();
                // appKey is read but not used when starting the chat.
                appKey = msg.getFromAppKey();
                ConversationType targetType = msg.getTargetType();
                // 打开与该用户的会话
                if (targetType == ConversationType.single) {
                    Intent intent = new Intent(mContext, UserChatActivity.class);
                    intent.putExtra(ChatListFragment.targetIds, targetId);
                    // The context may not be an Activity. Android requires this flag to start an
                    // activity from such a context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }

        }
    }


}
