// Stand-in for Aurora IMUI's BaseMessageViewHolder (cn.jiguang.imui.messages), not served by Maven Central: the base of message rows.
package cn.jiguang.imui.messages;

import android.view.View;

import cn.jiguang.imui.commons.ViewHolder;
import cn.jiguang.imui.commons.models.IMessage;

public abstract class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {

    public BaseMessageViewHolder(View itemView) {
        super(itemView);
    }
}
