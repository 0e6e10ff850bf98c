/*
 * Lists the signed-in user's JMessage conversations and keeps the list current. load is the single
 * refresh path: it refills listData from JMessageClient.getConversationList, redraws the adapter
 * and toggles the empty text. load runs on first setup, on pull-to-refresh, in onResume, when the
 * fragment is shown again, on incoming and retracted messages, and on the EventBus
 * UPDATE_MESSAGE_LIST code. The adapter is created in initData and nulled in onDestroyView, and
 * load returns early while it is null. IM event registration follows the same span: it starts in
 * initData and ends in onDestroyView.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.model.Conversation;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.app.RouterHub;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerChatListComponent;
import me.work.pay.congmingpay.mvp.contract.ChatListContract;
import me.work.pay.congmingpay.mvp.presenter.ChatListPresenter;

import org.simple.eventbus.Subscriber;

/**
 * 消息列表: the signed-in user's IM conversations, latest first, each with its last message and
 * unread count. A tap opens the chat with that user.
 */
public class ChatListFragment extends BaseFragment<ChatListPresenter> implements ChatListContract.View {

    /** Extra key of the chat peer's user name, read by UserChatActivity. */
    public static final String targetIds = "targetIds";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.empty_tv)
    TextView empty_tv;

    /**
     * listData is the backing list shared with the adapter. load changes it in place, so the
     * adapter keeps seeing the same object.
     */
    List<Conversation> listData = new ArrayList<>();
    /**
     * The adapter is null before initData and after onDestroyView. load uses that null as the sign
     * that the views are gone.
     */
    BaseQuickAdapter<Conversation, BaseViewHolder> adapter;

    public static ChatListFragment newInstance() {
        return new ChatListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.item_chat_list, listData) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Conversation item) {
                int unread = item.getUnReadMsgCnt();
                helper.setText(R.id.name_tv, item.getTitle());
                helper.setText(R.id.msg_tv, lastText(item));
                // The last message time is shown as MM-dd HH:mm, with no year.
                helper.setText(R.id.time_tv, TimeUtils.millis2String(item.getLastMsgDate(), new SimpleDateFormat("MM-dd HH:mm")));
                // Counts above 99 are capped, so 150 shows as "99+" and 7 shows as "7".
                helper.setText(R.id.unread_tv, unread > 99 ? "99+" : String.valueOf(unread));
                // The badge is visible only when the unread count is positive. At 0 it is gone.
                helper.setGone(R.id.unread_tv, unread > 0);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position indexes listData directly, which is valid because the adapter displays
            // this same list.
            Conversation conversation = listData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString(targetIds, conversation.getTargetId());
            bundle.putInt("position", position);
            // UserChatActivity receives the peer's target id and the tapped row's position.
            Utils.navigation(getActivity(), "/app/UserChatActivity", bundle);
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        srl.setOnRefreshListener(this::load);
        // This registration pairs with the unregistration in onDestroyView, so IM events arrive
        // only while the view exists.
        JMessageClient.registerEventReceiver(this);
        // load also runs in onResume. Running it twice is harmless because load replaces the whole
        // list instead of appending.
        load();
    }

    /** Text of the conversation's latest message, or "" when it has none. */
    private static String lastText(Conversation conversation) {
        // The fully qualified name is needed because android.os.Message is also imported here.
        cn.jpush.im.android.api.model.Message latest = conversation.getLatestMessage();
        if (latest == null) {
            return "";
        }
        // Only text and prompt contents give a preview. Any other content type shows an empty
        // line.
        if (latest.getContent() instanceof TextContent) {
            return ((TextContent) latest.getContent()).getText();
        }
        if (latest.getContent() instanceof PromptContent) {
            return ((PromptContent) latest.getContent()).getPromptText();
        }
        return "";
    }

    /** Reads the conversation list again from the IM client. */
    void load() {
        // The guard covers IM or EventBus events that arrive before initData or after
        // onDestroyView.
        if (adapter == null) {
            return;
        }
        // The list is cleared and refilled instead of replaced, because the adapter holds a
        // reference to this list object.
        listData.clear();
        listData.addAll(JMessageClient.getConversationList());
        adapter.notifyDataSetChanged();
        empty_tv.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
        // The spinner is stopped on every load, even when the load was not started by a pull.
        srl.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment hidden with hide/show does not get onResume when shown again, so this is
        // where it reloads.
        if (!hidden) {
            load();
        }
    }

    /** A message arrived for the signed-in user: its conversation moves up with a new unread count. */
    public void onEventMainThread(MessageEvent event) {
        load();
    }

    /**
     * A retracted message changes the conversation's last message, so the list is reloaded.
     */
    public void onEventMainThread(MessageRetractEvent event) {
        load();
    }

    /** UserChatActivity closed: its conversation's last message and unread count have changed. */
    @Subscriber(tag = RouterHub.ChatListFragment)
    public void onEvents(Message message) {
        // Other codes sent with this tag are ignored.
        if (message.what == EventBusTags.UPDATE_MESSAGE_LIST) {
            load();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering happens before the adapter is cleared, and setting adapter to null makes
        // any later load return early.
        JMessageClient.unRegisterEventReceiver(this);
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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

    }
}
