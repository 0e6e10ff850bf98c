/*
 * Shows a one-to-one text chat with a JMessage user. initData finds or creates the conversation,
 * turns its stored text and prompt messages into MyMessage items for a MsgListAdapter, and wires
 * the input so typed text is sent through the same conversation. New and retracted messages come
 * in through the onEvent methods, which JMessageClient calls after registerEventReceiver; they
 * switch to the UI thread before changing the adapter. The adapter list is newest-first: history
 * is reversed and new items go in with addToStart, so index 0 is the latest message, which is why
 * scrollToBottom scrolls to position 0. onDestroy tells the chat list which row and user to
 * refresh, then leaves the conversation.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.model.FileItem;
import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.MsgListAdapter;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerUserChatComponent;
import me.work.pay.congmingpay.mvp.contract.UserChatContract;
import me.work.pay.congmingpay.mvp.model.entity.DefaultUser;
import me.work.pay.congmingpay.mvp.model.entity.MyMessage;
import me.work.pay.congmingpay.mvp.presenter.UserChatPresenter;
import me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment;
import me.work.pay.congmingpay.mvp.ui.holder.MyViewHolder;
import me.work.pay.congmingpay.mvp.ui.widget.ChatView;
import me.work.pay.congmingpay.mvp.ui.widget.MyAlertDialog;

import org.simple.eventbus.EventBus;

/**
 * Registered under this route path so other screens can open it through ARouter.
 */
@Route(path = "/app/UserChatActivity")
public class UserChatActivity extends BaseActivity<UserChatPresenter> implements UserChatContract.View, ChatView.OnSizeChangedListener, View.OnTouchListener {

    private static final String TAG = "UserChatActivity";

    /**
     * Snapshot of all conversations taken at startup; the position extra indexes into it, so the
     * index only points at the right row when the caller's list has the same order.
     */
    List<Conversation> conversations;
    @BindView(R.id.msg_list)
    MessageList mMsgList;
    @BindView(R.id.chat_et)
    EditText mChatEt;
    @BindView(R.id.chat_send)
    Button mChatSend;
    @BindView(R.id.chat_bottom)
    LinearLayout mChatBottom;
    @BindView(R.id.chat_input)
    ChatInputView mChatInput;
    @BindView(R.id.chat_view)
    ChatView mChatView;

    /**
     * Stays -1 unless the intent carries a position; it is sent back unchanged as arg1 in
     * onDestroy.
     */
    private int position = -1;

    private Context mContext;
    /**
     * Rebuilt by getMessages and appended to by onEvent(MessageEvent); the retraction handler
     * searches it by server message id. Messages sent from this screen are not added here.
     */
    private List<MyMessage> list = new ArrayList<>();
    /**
     * Last received message built in onEvent; sendMessage declares a local with the same name,
     * which hides this field there.
     */
    MyMessage myMessage;
    Conversation conversation;

    private MsgListAdapter<MyMessage> mAdapter;
    /**
     * History handed to the adapter in initMsgAdapter; it is emptied after each send.
     */
    private List<MyMessage> mData;
    InputMethodManager mManager;
    Window mWindow;   //窗口管理器
    /**
     * Last positive gap between the root view height and the bottom of the visible frame, taken as
     * the keyboard height; 0 until a gap has been seen.
     */
    int heightDifference = 0; //输入法显示了之后是高度
    private UserInfo userInfo;  //当前用户的信息
    private ImageLoader imageLoader;
    private String userName = "";
    private ImageView imageAvatarSend;
    private ImageView imageAvatarReceive;
    /**
     * Avatar sources as strings; they keep this placeholder text whenever the avatar file lookup
     * in initData throws.
     */
    private String imgSend = "R.mipmap.default_avatar"; //发送方的头像
    private String imgRecrive = "R.mipmap.default_avatar"; //接受方的头像
    private int statusBarHeight;
    private int keyboardHeight;  //软件盘的高度
    private boolean isShowKeyboard;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's members, including the presenter.
        DaggerUserChatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource used as the content of this screen.
        return R.layout.activity_user_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        JMessageClient.registerEventReceiver(this);  //注册EventBus 监听好友发送消息

        mManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mWindow = getWindow();
        // Only registers a layout listener; heightDifference changes later on layout passes, so
        // the menu height set below uses whatever value it holds at that moment.
        editTextHeight(); //计算输入框和键盘的高度
        mContext = this; //初始化上下文对象
        userInfo = JMessageClient.getMyInfo(); //获取当前用户的信息
        JMessageClient.registerEventReceiver(this); //注册消息监听器
        conversations = JMessageClient.getConversationList(); //获取当前用户所有的会话信息
        // Name of the other user, read from the extra keyed by ChatListFragment.targetIds; it
        // drives the conversation lookup, the title and the message posted in onDestroy.
        userName = getIntent().getStringExtra(ChatListFragment.targetIds); //获取用户名
        // Marks this conversation as the open one in JMessage; onDestroy undoes it with
        // exitConversation.
        JMessageClient.enterSingleConversation(userName); //当前用户进入这此会话中
        if (getIntent().hasExtra("position")) {
            position = getIntent().getIntExtra("position", -1);
        }
        // Picks the conversation in three steps: the list row when a position was given, otherwise
        // a lookup by user name, and creation when neither finds one. Example: position 2 with
        // five conversations takes conversations.get(2); position -1 falls through to
        // getSingleConversation(userName).
        if (position >= 0 && ObjectUtils.isNotEmpty(conversations)) {
            conversation = conversations.get(position);  //点击会话列表中的元素
        } else {
            conversation = JMessageClient.getSingleConversation(userName); //回去当前用户和好友的对话信息
        }
        if (conversation == null) {
            conversation = Conversation.createSingleConversation(userName);  //创建与单个用户的会话
        }
        // Only reached when creating the conversation also returned null; the screen then shows a
        // message and closes.
        if (conversation == null) {
            showMessage("不存在该用户");
            finish();
        } else {
            // Inflates detached copies of the photo item layouts just to get their avatar
            // ImageViews; they are never added to the screen.
            View view = View.inflate(mContext, R.layout.item_receive_photo, null);
            View view1 = View.inflate(mContext, R.layout.item_send_photo, null);
            imageAvatarSend = view.findViewById(R.id.aurora_iv_msgitem_avatar);
            imageAvatarReceive = view1.findViewById(R.id.aurora_iv_msgitem_avatar);
            // If the sender lookup throws, both avatar strings keep the placeholder; if only the
            // conversation lookup throws, imgSend is already set and only imgRecrive keeps it.
            try {
                imgSend = userInfo.getAvatarFile().toURI().toString();
                imgRecrive = (ObjectUtils.isEmpty(conversation.getAvatarFile().toURI().toString()) ? "R.mipmap.default_avatar" : conversation.getAvatarFile().toURI().toString());
            } catch (Exception e) {

            }

            // A conversation with no messages gets an empty list, so the adapter is never handed
            // null.
            if (ObjectUtils.isNotEmpty(conversation.getAllMessage())) {   //首次发消息，无任何内容
                mData = getMessages();  //获取对话信息
            } else {
                mData = new ArrayList<>();
            }

            mChatInput.setMenuContainerHeight(heightDifference); //软键盘高度
            setTitle(userName);  //设置Title
            // initMsgAdapter creates imageLoader, so it has to run before the loadImage calls
            // below, which would otherwise call a null loader.
            initMsgAdapter();  //////////初始化适配器信息
            //头像区域
            try {
                // Any exception while reading the current user's avatar falls back to loading the
                // placeholder string.
                imageLoader.loadImage(imageAvatarSend, userInfo.getAvatarFile().toURI().toString());  //头像
            } catch (Exception e) {
                imageLoader.loadImage(imageAvatarSend, "R.mipmap.default_avatar");
                e.printStackTrace();
            }
            imageLoader.loadImage(imageAvatarReceive, imgRecrive);
            //发送消息
            initInputView(); //初始化输入框
        }
    }

    //初始化适配器
    private void initMsgAdapter() {
        class MyTexViewHolder extends MyViewHolder<IMessage> {
            public MyTexViewHolder(View itemView, boolean isSender) {
                super(itemView, isSender);
            }
        }
        /**
         * 图片加载器，使用 Glide 加载
         */
        imageLoader = new ImageLoader() {
            @Override
            public void loadAvatarImage(ImageView avatarImageView, String string) {
                // Both loaders use the application context, so Glide ties these requests to the
                // application rather than to this activity, center-crop the image and show
                // img_default while loading.
                Glide.with(getApplication())
                        .load(string)
                        .apply(RequestOptions.centerCropTransform()
                                .placeholder(R.drawable.img_default))
                        .into(avatarImageView);
            }

            @Override
            public void loadImage(ImageView imageView, String string) {
                Glide.with(getApplication())
                        .load(string)
                        .apply(RequestOptions.centerCropTransform()
                                .placeholder(R.drawable.img_default))
                        .into(imageView);
            }
        };

        MsgListAdapter.HoldersConfig holdersConfig = new MsgListAdapter.HoldersConfig();  ////////
        // Adapter built with the username saved in preferences, default holders and the Glide
        // loader created above.
        mAdapter = new MsgListAdapter<>(SPUtils.getInstance().getString("username"), holdersConfig, imageLoader);   //通过用户名初始化

        // 点击消息列表
        mAdapter.setOnMsgClickListener(new MsgListAdapter.OnMsgClickListener<MyMessage>() {
            @Override
            public void onMessageClick(MyMessage message) {
                if ((message.getType() == IMessage.MessageType.RECEIVE_VIDEO || message.getType()
                        == IMessage.MessageType.SEND_VIDEO) && !TextUtils.isEmpty(message.getMediaFilePath())) {

                }
            }
        });
        /**
         * 设置长按消息响应事件
         */
        mAdapter.setMsgLongClickListener(new MsgListAdapter.OnMsgLongClickListener<MyMessage>() {
            @Override
            public void onMessageLongClick(final MyMessage message) {
                //send_text 和 receive_text 各种类型
                String[] arrStr;
                // Both branches build the same single copy item, so the menu does not depend on
                // whether the message was sent or received.
                if (message.getType() == IMessage.MessageType.SEND_TEXT
                        || message.getType() == IMessage.MessageType.SEND_CUSTOM
                        || message.getType() == IMessage.MessageType.SEND_FILE
                        || message.getType() == IMessage.MessageType.SEND_IMAGE
                        || message.getType() == IMessage.MessageType.SEND_LOCATION
                        || message.getType() == IMessage.MessageType.SEND_VIDEO) {

                    arrStr = new String[]{
                            "复制"};
                } else {
                    arrStr = new String[]{
                            "复制"};
                }
                final MyAlertDialog dialog = new MyAlertDialog(UserChatActivity.this, arrStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // i is the index of the chosen menu item: 0 copies, 1 retracts, 2 does
                        // nothing, and any other index deletes the message locally.
                        switch (i) {
                            case 0:
                                // Only text messages are copied; any other type just shows the
                                // type error message.
                                if (message.getType().equals(IMessage.MessageType.SEND_TEXT)
                                        || message.getType() == IMessage.MessageType.SEND_TEXT
                                        || message.getType() == IMessage.MessageType.RECEIVE_TEXT) {
                                    // Above Honeycomb the text goes to the clipboard as a ClipData
                                    // labelled "Simple text"; older versions use the legacy
                                    // android.text.ClipboardManager.
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                                        android.content.ClipboardManager clip = (ClipboardManager
                                                ) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

                                        ClipData clipData = ClipData.newPlainText("Simple text",
                                                message.getText());
                                        clip.setPrimaryClip(clipData);

                                    } else {
                                        android.text.ClipboardManager clip = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                        if (clip.hasText()) {
                                            clip.getText();
                                        }

                                    }
                                    showMessage("复制成功");
                                } else {
                                    showMessage("复制类型错误");

                                }
                                //复制
                                break;
                            case 1:

                                /////////撤回消息
                                conversation.retractMessage(message.getMessage(), new BasicCallback() {
                                    @Override
                                    public void gotResult(int responseCode, String responseMessage) {
                                        // A response code of 0 means the server accepted the
                                        // retraction; the item is then removed from the adapter by
                                        // id.
                                        if (responseCode == 0) {
                                            //撤回成功
                                            showMessage("撤回了一条消息");
                                            mAdapter.deleteById(message.getMsgId());
                                            mAdapter.updateMessage(message);
                                        } else {
                                            //撤回失败
                                            showMessage("撤回失败：" + responseMessage);
                                        }
                                    }
                                });
                                break;
                            case 2:
                                break;
                            default:

                                ///////删除消息
                                conversation.deleteMessage(new Integer(message.getMsgId()));
                                Log.e("msgIDdelect", message.getMsgId());
                                mAdapter.deleteById(message.getMsgId());  //根据消息id删除
                                mAdapter.notifyDataSetChanged();
                                break;

                        }
                    }
                });
                dialog.initDialog(Gravity.CENTER);
                dialog.dialogSize(200, 0, 0, 55);
            }
        });
        /**
         * 设置消息重发事件
         */
        mAdapter.setMsgResendListener(new MsgListAdapter.OnMsgResendListener<MyMessage>() {
            @Override
            public void onMessageResend(MyMessage message) {
            }
        });
        MyMessage message = new MyMessage("Hello World", IMessage.MessageType.RECEIVE_TEXT);
        message.setUserInfo(new DefaultUser("0", "Deadpool", "R.drawable.deadpool"));

        // History is already newest-first, so appending it puts the latest message at index 0.
        mAdapter.addToEnd(mData);
        mAdapter.setOnLoadMoreListener(new MsgListAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page, int totalCount) {
                // Paging only logs here; no earlier messages are fetched.
                if (totalCount <= mData.size()) {
                    Log.i(TAG, "Loading next page");
                }
            }
        });

        mMsgList.setAdapter(mAdapter);
        // Position 0 holds the newest message, so the list opens on the latest one.
        mAdapter.getLayoutManager().scrollToPosition(0);
    }

    /**
     * 计算输入法键盘的高度
     */
    private void editTextHeight() {
        // Called on every layout pass of the window. Example: a 1920 px root with a visible frame
        // ending at 1200 gives heightDifference 720; a gap of 0 or less leaves the earlier value,
        // so the field keeps the last keyboard height it saw.
        mChatInput.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //获取当前界面可视部分
                        Rect r = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                        //获取屏幕的高度
                        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                        //键盘弹出时记录键盘高度
                        if (screenHeight - r.bottom > 0) {
                            heightDifference = screenHeight - r.bottom;
                        }
                    }
                });
    }

    /**
     * 输入框，发送事件
     */
    private void initInputView() {
        // Empty text is ignored; the field is cleared only in the send callback, and only when
        // sending succeeded.
        mChatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObjectUtils.isNotEmpty(mChatEt.getText())) {
                    sendMessage(mChatEt.getText().toString());
                }
            }
        });
        // 底部输入框点击事件
        mChatInput.setMenuClickListener(
                new OnMenuClickListener() {
                    @Override
                    public boolean onSendTextMessage(CharSequence input) {
                        sendMessage(input.toString());
                        return false;
                    }


                    @Override
                    public void onSendFiles(List<FileItem> list) {

                    }
                    @Override
                    public boolean switchToMicrophoneMode() {
                        return true;
                    }

                    @Override
                    public boolean switchToGalleryMode() {
                        return true;
                    }

                    @Override
                    public boolean switchToCameraMode() {
                        return true;
                    }

                    @Override
                    public boolean switchToEmojiMode() {
                        return true;
                    }
                });
    }

    //发送文字信息  /////发送消息
    private void sendMessage(String msg) {
        // The message is created from the conversation, shown at once as SEND_GOING, and its
        // status is updated later in the completion callback.
        TextContent content = new TextContent(msg);

        Message message1 = conversation.createSendMessage(content); //发送至单个用户

        MyMessage myMessage = new MyMessage(msg, IMessage.MessageType.SEND_TEXT);
        myMessage.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
        myMessage.setMessage(message1);
        // Time label uses the message's create time in a month-day hour:minute pattern, the same
        // pattern used for history and for received messages.
        myMessage.setTimeString(TimeUtils.millis2String(message1.getCreateTime(), new SimpleDateFormat("MM-dd HH:mm")));
        myMessage.setUserInfo(new DefaultUser(JMessageClient.getMyInfo().getUserName(), "DeadPool", imgSend));
        // Adds the new item at index 0, the newest position; the second argument scrolls the list
        // to it.
        mAdapter.addToStart(myMessage, true); //addToStart 添加到消息队列头部；参数二代表是否滚动到底部


        // 设置消息发送回调
        message1.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                if (i == 0) {
                    // Both input fields are cleared only on success, so text that failed to send
                    // stays in the box.
                    mChatEt.setText("");   //设置输入框为空
                    mChatInput.getInputView().setText("");   //设置输入框为空
                    myMessage.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
                } else {
                    myMessage.setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
                    showMessage("发送失败：" + s);
                }

                // Finds the row by object identity in the adapter list and redraws it with the new
                // status.
                mAdapter.notifyItemChanged(mAdapter.getMessageList().indexOf(myMessage));
            }
        });
        JMessageClient.sendMessage(message1);
        if (mData != null) {
            mData.clear();  //清楚消息
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        // A size change, such as the keyboard opening, scrolls back to the newest message.
        scrollToBottom();
    }

    private void scrollToBottom() {
        mAdapter.getLayoutManager()
                .scrollToPosition(0);
    }

    /**
     * Converts stored history into adapter items, newest first. Only text and prompt content is
     * kept; outgoing messages become SEND_TEXT marked SEND_SUCCEED and the rest become
     * RECEIVE_TEXT. Any exception shows a message, finishes the activity and returns the items
     * built so far.
     */
    private List<MyMessage> getMessages() {
        try {
            list = new ArrayList<>();
            List<Message> messageList = conversation.getAllMessage();  //获取所有的对话内容
            for (int i = 0; i < messageList.size(); i++) {

                MyMessage message1 = null;
                ContentType itemType = messageList.get(i).getContentType();
                // Skipped messages still use up an index, so positions can have gaps: an image at
                // index 1 leaves text items with positions 0 and 2.
                if (itemType != ContentType.prompt && itemType != ContentType.text) {
                    continue;
                }
                if (messageList.get(i).getDirect() == MessageDirect.send) {
                    // Prompt content is shown through its prompt text, so it appears as an
                    // ordinary text bubble.
                    if (messageList.get(i).getContent().getContentType().equals(ContentType.prompt)) {
                        message1 = new MyMessage(((PromptContent) messageList.get(i).getContent()).getPromptText(), IMessage.MessageType.SEND_TEXT);
                    } else if (messageList.get(i).getContentType().equals(ContentType.text)) {
                        message1 = new MyMessage(((TextContent) messageList.get(i).getContent()).getText(), IMessage.MessageType.SEND_TEXT);
                    }
                    if (message1 != null) {
                        message1.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED); //信息发送成功
                    }
                    message1.setUserInfo(new DefaultUser(userName, "DeadPool", (ObjectUtils.isEmpty(imgSend) ? "R.drawable.ironman" : imgSend)));
                } else {
                    if (messageList.get(i).getContent().getContentType().equals(ContentType.prompt)) {


                        message1 = new MyMessage(((PromptContent) messageList.get(i).getContent()).getPromptText(), IMessage.MessageType.RECEIVE_TEXT);
                    } else if (messageList.get(i).getContentType().equals(ContentType.text)) {


                        message1 = new MyMessage(((TextContent) messageList.get(i).getContent()).getText(), IMessage.MessageType.RECEIVE_TEXT);
                    }
                    message1.setUserInfo(new DefaultUser(JMessageClient.getMyInfo().getUserName(), "DeadPool", (ObjectUtils.isEmpty(imgRecrive) ? "R.drawable.ironman" : imgRecrive)));
                }

                message1.setPosition(i);

                message1.setMessage(messageList.get(i));
                // The server message id stored here is what the retraction handler compares
                // against.
                message1.setMsgID(messageList.get(i).getServerMessageId());
                message1.setTimeString(TimeUtils.millis2String(messageList.get(i).getCreateTime(), new SimpleDateFormat("MM-dd HH:mm")));
                list.add(message1);
            }

            // Stored order is oldest-first; reversing gives the adapter's newest-first order, e.g.
            // A, B, C becomes C, B, A.
            Collections.reverse(list);
            // Loading the history counts as reading it, so the conversation's unread count is
            // reset.
            conversation.resetUnreadCount();
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("不存在该用户");
            finish();
        }
        return list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Clean-up after the base class has run its own onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ////发送EventBus消息，通知消息列表修改最新消息
        android.os.Message msg = android.os.Message.obtain();
        // The chat list subscribes under the "/app/ChatListFragment" tag; it gets the row position
        // (-1 when opened without one) and the user name so it can refresh that conversation.
        msg.what = EventBusTags.UPDATE_MESSAGE_LIST;
        msg.arg1 = position;
        msg.obj = userName;
        EventBus.getDefault().post(msg, "/app/ChatListFragment");
        // Stops event delivery to this activity and tells JMessage that no conversation is open.
        JMessageClient.unRegisterEventReceiver(this);
        JMessageClient.exitConversation();
    }

    ///接受最新消息
    public void onEvent(MessageEvent event) {

        final Message message = event.getMessage(); //获取此事件的消息
        if (conversation == null || message.getContentType() != ContentType.text
                || message.getTargetType() != conversation.getType()
                || !conversation.getTargetId().equals(message.getTargetID())) {
            return;
        }
        // onEvent callbacks can arrive off the main thread, so the adapter is changed inside
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myMessage = new MyMessage
                        (((TextContent) message.getContent()).getText(), IMessage.MessageType.RECEIVE_TEXT);
                myMessage.setMessage(message);
                myMessage.setMsgID(message.getServerMessageId());
                myMessage.setText("" + ((TextContent) message.getContent()).getText());
                myMessage.setTimeString(TimeUtils.millis2String(message.getCreateTime(), new SimpleDateFormat("MM-dd HH:mm")));
                myMessage.setUserInfo(new DefaultUser(JMessageClient.getMyInfo().getUserName(), "DeadPool", (imgRecrive)));

                // Inserted at index 0, the newest position, with a scroll to it.
                mAdapter.addToStart
                        (myMessage, true);
                mAdapter.notifyDataSetChanged();

                // Kept in list so a later retraction of this message can find it by server id.
                list.add(myMessage);
            }
        });
    }


    //对方撤销消息
    public void onEvent(MessageRetractEvent event) {
        final Message message = event.getRetractedMessage();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("dataSize", "" + mData.size() + "," + list.size());
                for (int i = 0; i < list.size(); i++) {
                    Log.e("messageRetract", "message:" + message + "\nMymessage:" + list.get(i));
                    // The loop has no break, so each entry with a matching id is removed and gets
                    // its own notice.
                    if (list.get(i).getMsgID() == message.getServerMessageId().longValue()) {
                        mAdapter.delete(list.get(i));
                        MyMessage myMessage = new MyMessage("[对方撤回了一条消息]", IMessage.MessageType.RECEIVE_TEXT);
                        mAdapter.addToStart(myMessage, true);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.updateMessage(myMessage);
                    }
                }
            }
        });
    }

    /**
     * 监听屏幕点击事件
     * 决定是否隐藏软键盘
     * @param view
     * @param motionEvent
     * @return
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only a finger-down event acts. A tap on the input field just closes the menu; a tap
        // anywhere else also hides the keyboard and clears focus.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN://表示手指刚刚接触屏幕 
                ChatInputView chatInputView = mChatView.getChatInputView();
                if (view.getId() == chatInputView.getInputView().getId()) { //如果当前点击的是输入框，而不是其他的view
                    if (chatInputView.getMenuState() == View.VISIBLE) {
                        chatInputView.dismissMenuLayout(); // 收起菜单
                    }
                } else {//其他作用
                    if (chatInputView.getMenuState() == View.VISIBLE){// 收起菜单
                        chatInputView.dismissMenuLayout();
                    }

                    try {
                        View v = getCurrentFocus(); //当前获得焦点的view
                        /**
                         * 如果当前有获得焦点的view
                         */
                        if (mManager != null && v != null) {
                            // 隐藏软键盘
                            mManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            // 设置软键盘始终隐藏，并调整窗口大小
                            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            view.clearFocus(); // 清除焦点
                            chatInputView.setAddStatesFromChildren(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }
}
