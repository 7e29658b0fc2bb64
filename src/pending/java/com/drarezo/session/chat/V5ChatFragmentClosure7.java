/*
 * Keeps the open chat screen's message list in step with messaging events by filtering each event
 * to the session the fragment shows and turning it into adapter changes. Messages are passed
 * through ImMessageFileHelper.serial before the adapter sees them. Changes either go to the
 * adapter at once on the UI thread or are queued with batchAdd/batchUpdate and applied later by
 * doBatchAdd/doBatchUpdate. Events for other sessions are dropped, except recall, which does not
 * check the session.
 */
package com.drarezo.session.chat;

import android.text.TextUtils;

import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.GroupManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.log.MLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

class V5ChatFragmentClosure7 implements MessageListener {

    final V5ChatFragment fragment;

    V5ChatFragmentClosure7(V5ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void received(List<IMMessage> messageList) {
        // Loops over the list, so an empty list still reaches the flush below and does nothing. A
        // null list throws here.
        for (IMMessage message : messageList) {
            if (message == null || TextUtils.isEmpty(message.getSId())) continue;
            // Only messages whose session id equals the open session are used. Null messages and
            // ones with an empty session id are skipped above.
            if (TextUtils.equals(message.getSId(), fragment.getChatEnv().getSid())) {
                ImMessageFileHelper.serial(message);
                // A message already in the adapter is queued as an update, so a repeated delivery
                // does not add a duplicate row.
                if (!fragment.mChatAdapter.contains(message)) {
                    // A member-info-changed notice also starts a lookup of that member on the io
                    // thread. The nickname is updated on the main thread, and the subscription
                    // ends with the fragment's lifecycle. Errors are logged and then ignored.
                    if (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_INFO_CHANGED) {
                        Observable.fromCallable(() ->
                                GroupManager.get().getMember(fragment.getChatEnv().getSid(), message.getFId(), message.getfApp(), DataFetchType.LOCAL_REMOTE))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(fragment.bindToLifecycle())
                                .doOnError(MLog::e)
                                .subscribe(member -> fragment.mChatAdapter.updateNickName(member.getAccount(), member.getNick_in_team()), throwable -> { });
                    }
                    fragment.mChatAdapter.batchAdd(message);
                } else {
                    fragment.mChatAdapter.batchUpdate(message);
                }
            }
        }
        // The queued adds and updates become visible only here, in one pass on the UI thread.
        fragment.runOnUiThread(() -> {
            fragment.mChatAdapter.doBatchAdd();
            fragment.mChatAdapter.doBatchUpdate();
        });
    }

    @Override
    public void beforeSend(IMMessage message, Throwable throwable) {
        // The throwable is ignored; the message is shown as if it were being sent.
        sending(message);
    }

    @Override
    public void sending(IMMessage message) {
        // Messages with visible equal to 0 never reach the list.
        if (message == null || message.getVisible() == 0)
            return;
        ImMessageFileHelper.serial(message);
        fragment.runOnUiThread(() -> {
            // The session check runs inside the UI-thread task, so it reads the session in effect
            // when the task runs.
            if (TextUtils.equals(message.getSId(), fragment.getChatEnv().getSid())) {
                if (fragment.mChatAdapter.contains(message)) {
                    fragment.mChatAdapter.update(message);
                    MLog.d(message);
                } else {
                    fragment.mChatAdapter.add(message);
                    MLog.d(message);
                }
            }
        });
    }

    @Override
    public void sendFailed(IMMessage message, String errorCode, String errorMessage) {
        if (message == null || message.getVisible() == 0)
            return;
        if (TextUtils.equals(message.getSId(), fragment.getChatEnv().getSid())) {
            ImMessageFileHelper.serial(message);
            fragment.runOnUiThread(() -> fragment.mChatAdapter.updateSendStatus(message));
        }
    }

    @Override
    public void sendSuccess(IMMessage message) {
        if (message == null || message.getVisible() == 0)
            return;
        ImMessageFileHelper.serial(message);
        // Waits 100 ms before touching the list, and the chat environment may be gone by then,
        // hence the null check.
        fragment.postDelayed(() -> {
            if (fragment.getChatEnv() == null)
                return;
            if (TextUtils.equals(message.getSId(), fragment.getChatEnv().getSid())) {
                // A resumed fragment updates the row at once. Otherwise the change is only queued
                // and appears at the next doBatchUpdate.
                if (fragment.isResumed()) {
                    fragment.mChatAdapter.update(message, 3);
                } else {
                    fragment.mChatAdapter.batchUpdate(message);
                }
            }

        }, 100);
    }

    @Override
    public void mineRead(String[] messageId, String[] sIds) {
        // With message ids but no session ids, only rows whose id is in messageId are marked read.
        // For example, messageId ["a","b"] marks those two rows. If sIds contains the open
        // session, every row in the list is marked instead. Only the flag on the list items is
        // set.
        if ((sIds == null || sIds.length == 0) && messageId != null && messageId.length > 0) {
            for (IMMessage imMessage : fragment.mChatAdapter.getMsgList()) {
                if (Arrays.asList(messageId).contains(imMessage.getMid())) {
                    imMessage.setIsLocalRead(1);
                }
            }
        } else if (sIds != null && Arrays.asList(sIds).contains(fragment.getChatEnv().getSid())) {
            for (IMMessage imMessage : fragment.mChatAdapter.getMsgList()) {
                imMessage.setIsLocalRead(1);
            }
        }
    }

    @Override
    public void readStatusChange(IMMessage message) {
        if (message == null || message.getVisible() == 0)
            return;
        ImMessageFileHelper.serial(message);
        fragment.runOnUiThread(() -> {
            if (TextUtils.equals(message.getSId(), fragment.getChatEnv().getSid())) {
                if (fragment.isResumed()) {
                    fragment.mChatAdapter.updateReadStatus(message);
                } else {
                    fragment.mChatAdapter.batchUpdate(message);
                }
            }
        });
    }

    @Override
    public void recall(List<IMMessage> messageList) {
        // No session filter is applied and this runs on the calling thread; each recalled message
        // is queued, then all are applied together.
        for (IMMessage message : messageList) {
            fragment.mChatAdapter.batchUpdate(message);
        }
        fragment.mChatAdapter.doBatchUpdate();
    }

    @Override
    public void hasRead(String... mids) {
    }

    @Override
    public void clear(String sid) {
        // Clears the list only when the cleared session is the one on screen.
        if (TextUtils.equals(sid, fragment.getChatEnv().getSid())) {
            fragment.mChatAdapter.getMsgList().clear();
            fragment.mChatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notify(IMMessage message) {
        // A notification is handled the same way as a sending message: added if new, updated if
        // present.
        sending(message);
    }

    @Override
    public void roamingSyncDone() {
        //漫游完成，重置状态并重新加载消息列表。
        fragment.runOnUiThread(() -> {
            // Both paging flags are reset before the list is emptied and the first page is
            // requested again.
            fragment.loadingMsgData = false;
            fragment.noMoreData = false;
            fragment.mChatAdapter.clear();
            fragment.getIMMessageList(1);
        });
    }

}
