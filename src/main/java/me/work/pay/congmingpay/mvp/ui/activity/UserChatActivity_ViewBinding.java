/*
 * Binds six views of a chat screen (message list, input view, text box, send button, bottom bar
 * and chat view) to fields of a UserChatActivity, and clears them again later. The constructor
 * looks up each id under a source view. It throws if a view is missing or has the wrong type.
 * unbind nulls every field and may run only once per binding.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.messages.MessageList;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.widget.ChatView;

public class UserChatActivity_ViewBinding implements Unbinder {
  private UserChatActivity target;

  @UiThread
  public UserChatActivity_ViewBinding(UserChatActivity target) {
    // With no source given, the ids are searched under the window's decor view, so any view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserChatActivity_ViewBinding(UserChatActivity target, View source) {
    this.target = target;

    target.mMsgList = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'mMsgList'", MessageList.class);
    target.mChatInput = Utils.findRequiredViewAsType(source, R.id.chat_input, "field 'mChatInput'", ChatInputView.class);
    target.mChatEt = Utils.findRequiredViewAsType(source, R.id.chat_et, "field 'mChatEt'", EditText.class);
    target.mChatSend = Utils.findRequiredViewAsType(source, R.id.chat_send, "field 'mChatSend'", Button.class);
    target.mChatBottom = Utils.findRequiredViewAsType(source, R.id.chat_bottom, "field 'mChatBottom'", LinearLayout.class);
    target.mChatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'mChatView'", ChatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChatActivity target = this.target;
    // A second unbind finds the target already cleared below and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any repeated call is caught by the check
    // above.
    this.target = null;

    target.mMsgList = null;
    target.mChatInput = null;
    target.mChatEt = null;
    target.mChatSend = null;
    target.mChatBottom = null;
    target.mChatView = null;
  }
}
