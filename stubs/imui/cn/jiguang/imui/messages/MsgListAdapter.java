// Stand-in for Aurora IMUI's MsgListAdapter (cn.jiguang.imui.messages), not served by Maven Central: only the members this app calls.
package cn.jiguang.imui.messages;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.ViewHolder;
import cn.jiguang.imui.commons.models.IMessage;

/**
 * Rows of a {@link MessageList}, newest first: position 0 is the latest message and, as the list
 * is laid out bottom-up, sits at the bottom. A row shows the message text on the sender's side
 * (types SEND_*) or the other side (RECEIVE_*), with the avatar loaded by the app's ImageLoader.
 */
public class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {

    private static final int TYPE_SEND = 0;
    private static final int TYPE_RECEIVE = 1;

    private final ImageLoader mImageLoader;
    private final List<MESSAGE> mItems = new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;
    private OnMsgClickListener<MESSAGE> mMsgClickListener;
    private OnMsgLongClickListener<MESSAGE> mMsgLongClickListener;
    private OnMsgResendListener<MESSAGE> mMsgResendListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mPage;
    private int mLoadMoreAtCount = -1;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // The oldest loaded message came into view while the user scrolls: ask for older ones,
            // once per list size.
            if (dy == 0 || mLoadMoreListener == null || !(mLayoutManager instanceof LinearLayoutManager)) {
                return;
            }
            int count = getItemCount();
            int last = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
            if (count > 0 && last == count - 1 && count != mLoadMoreAtCount) {
                mLoadMoreAtCount = count;
                mPage++;
                mLoadMoreListener.onLoadMore(mPage, count);
            }
        }
    };

    /**
     * @param senderId the signed-in user; which side a row goes to comes from the message type,
     *                 so the rows need nothing more of it
     */
    public MsgListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        IMessage.MessageType type = mItems.get(position).getType();
        return type != null && type.name().startsWith("SEND_") ? TYPE_SEND : TYPE_RECEIVE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TxtViewHolder.create(parent, viewType == TYPE_SEND, mImageLoader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MESSAGE message = mItems.get(position);
        holder.onBind(message);
        if (holder instanceof TxtViewHolder) {
            final TxtViewHolder<MESSAGE> row = (TxtViewHolder<MESSAGE>) holder;
            row.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMsgClickListener != null) {
                        mMsgClickListener.onMessageClick(message);
                    }
                }
            });
            row.text.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mMsgLongClickListener == null) {
                        return false;
                    }
                    mMsgLongClickListener.onMessageLongClick(message);
                    return true;
                }
            });
            row.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMsgResendListener != null && message.getMessageStatus() == IMessage.MessageStatus.SEND_FAILED) {
                        mMsgResendListener.onMessageResend(message);
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(mScrollListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /** The layout manager the MessageList gave this adapter; null before MessageList.setAdapter. */
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /** Adds the newest message at the bottom; {@code scrollToBottom} brings it into view. */
    public void addToStart(MESSAGE message, boolean scrollToBottom) {
        mItems.add(0, message);
        notifyItemInserted(0);
        if (scrollToBottom && mLayoutManager != null) {
            mLayoutManager.scrollToPosition(0);
        }
    }

    /** Adds older messages (newest first) above the ones shown. */
    public void addToEnd(List<MESSAGE> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        int start = mItems.size();
        mItems.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    /** Redraws the row of {@code message} (the same object, or the one with its message id). */
    public void updateMessage(MESSAGE message) {
        int index = find(message);
        if (index >= 0) {
            mItems.set(index, message);
            notifyItemChanged(index);
        }
    }

    public void delete(MESSAGE message) {
        int index = mItems.indexOf(message);
        if (index >= 0) {
            mItems.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void deleteById(String msgId) {
        for (int i = 0; i < mItems.size(); i++) {
            if (TextUtils.equals(mItems.get(i).getMsgId(), msgId)) {
                mItems.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /** The messages in row order, newest first. */
    public List<MESSAGE> getMessageList() {
        return new ArrayList<>(mItems);
    }

    private int find(MESSAGE message) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i) == message) {
                return i;
            }
        }
        String id = message.getMsgId();
        if (id != null) {
            for (int i = 0; i < mItems.size(); i++) {
                if (id.equals(mItems.get(i).getMsgId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setOnMsgClickListener(OnMsgClickListener<MESSAGE> listener) {
        mMsgClickListener = listener;
    }

    public void setMsgLongClickListener(OnMsgLongClickListener<MESSAGE> listener) {
        mMsgLongClickListener = listener;
    }

    public void setMsgResendListener(OnMsgResendListener<MESSAGE> listener) {
        mMsgResendListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Which rows to use; the stand-in has one text row for each side, so there is nothing to choose. */
    public static class HoldersConfig {
        public HoldersConfig() {
        }
    }

    /** Tap on a message bubble. */
    public interface OnMsgClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    /** Long press on a message bubble. */
    public interface OnMsgLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }

    /** Tap on the status of a message that failed to send. */
    public interface OnMsgResendListener<MESSAGE extends IMessage> {
        void onMessageResend(MESSAGE message);
    }

    /** The user scrolled up to the oldest loaded message. */
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalCount);
    }
}
