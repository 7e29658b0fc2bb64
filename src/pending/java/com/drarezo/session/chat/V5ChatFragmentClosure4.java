/*
 * Watches the message list's scrolling to drive read marking, paging and the floating tips. When
 * scrolling settles, the visible range is marked read, and the new-message and unread tips are
 * hidden once passed. Moving near the top loads earlier messages. In read-only chats, moving near
 * the bottom loads later ones. A zero-distance callback while idle is treated as a settled layout,
 * which also scrolls toward locationMsg or shows the at-message tip.
 */
package com.drarezo.session.chat;

import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class V5ChatFragmentClosure4 extends RecyclerView.OnScrollListener {
    final V5ChatFragment chatFragment;

    V5ChatFragmentClosure4(V5ChatFragment fragment) {
        chatFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisibleItemPosition = chatFragment.linearLayoutManager.findFirstVisibleItemPosition();
            setHasRead(firstVisibleItemPosition, chatFragment.linearLayoutManager.findLastVisibleItemPosition());
            // The new-message tip is hidden once the last bound position is the final item,
            // meaning the newest message has been reached.
            if (chatFragment.chatNewMsgLayout.getVisibility() == View.VISIBLE && (chatFragment.mChatAdapter.getItemCount() - 1) == chatFragment.mChatAdapter.getLastBindPosition()) {
                chatFragment.hideNewMsgTip();
            }

            if (chatFragment.chatUnreadLayout.getVisibility() == View.VISIBLE && chatFragment.firstUnReadMsg != null) {
                // The unread tip is hidden once the top visible message is no newer than the first
                // unread message.
                if (chatFragment.mChatAdapter.getItem(firstVisibleItemPosition).getTimestamp() <= chatFragment.firstUnReadMsg.getTimestamp()) {
                    chatFragment.hideUnreadTip();
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Moving up with fewer than five items above the viewport asks for earlier messages.
        // skipUpLoadMore swallows exactly one such trigger and then resets.
        if (dy < 0 && chatFragment.linearLayoutManager.findFirstVisibleItemPosition() < 5) {
            if (chatFragment.skipUpLoadMore) {
                chatFragment.skipUpLoadMore = false;
            } else {
                // load earlier messages
                chatFragment.getIMMessageList(2);
            }
        }
        // Example: with 100 items and last visible position 96, the gap is 4, which is under 5, so
        // later messages are requested. This happens only in read-only chats while moving down.
        if (chatFragment.getChatEnv().isReadOnly() && dy > 0 && (chatFragment.mChatAdapter.getItemCount() - chatFragment.linearLayoutManager.findLastVisibleItemPosition()) < 5) {
            // load later messages
            chatFragment.getIMMessageList(4);
        }
        // RecyclerView reports zero-distance scrolls after a layout pass. Requiring the idle state
        // means this branch runs on a settled layout, not on a scroll step.
        if (dy == 0 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisibleItemPosition = chatFragment.linearLayoutManager.findFirstVisibleItemPosition();
            setHasRead(firstVisibleItemPosition, chatFragment.linearLayoutManager.findLastVisibleItemPosition());
            if (chatFragment.locationMsg != null) {
                int position = chatFragment.mChatAdapter.findItemPosition(chatFragment.locationMsg);
                // Scrolling is posted as a one-shot idle handler, removed because it returns
                // false, so it runs after the current layout work. A target that is already
                // visible or below is left for the adapter's flash to handle.
                if (position < firstVisibleItemPosition) {
                    Looper.myQueue().addIdleHandler(() -> {
                        chatFragment.scrollUpTo(position);
                        return false;
                    });
                }
            } else {
                chatFragment.showAtMsgTip();
            }
        }

        if (chatFragment.chatNewMsgLayout.getVisibility() == View.VISIBLE) {
            int unreadCount = chatFragment.mChatAdapter.getItemCount() - 1 - chatFragment.mChatAdapter.getLastBindPosition();
            if (unreadCount > 0) {
                // The count is the number of items after the last bound one. For example, 50 items
                // with last bound position 44 shows "5". 150 items with last bound 29 gives 120,
                // which shows "120+". A count of zero or less hides the tip.
                chatFragment.chatNewMsgTv.setText(unreadCount > 99 ? unreadCount + "+" : String.valueOf(unreadCount));
            } else {
                chatFragment.hideNewMsgTip();
            }
        }
    }

    /**
     * Negative positions, such as the -1 returned when nothing is visible, and inverted ranges are
     * ignored. The end is clamped to the list size. For example, positions 3 to 7 in a six-message
     * list mark subList(3, 6).
     */
    private void setHasRead(int firstVisibleItemPosition, int lastVisibleItemPosition) {
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0 || lastVisibleItemPosition < firstVisibleItemPosition) {
            return;
        }
        chatFragment.setMsgHasRead(chatFragment.mChatAdapter.getMsgList().subList(firstVisibleItemPosition, Math.min(chatFragment.mChatAdapter.getMsgList().size(), lastVisibleItemPosition + 1)), true);
    }
}
