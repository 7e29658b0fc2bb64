package com.drarezo.todo

import com.drarezo.im.api.listener.MessageListener
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType

class TodoFragmentReceiveTodoMsgNoticeClosure(val todoFragment: TodoFragment) : MessageListener {

    override fun onReceiveTodoMsgNotice(notice: IMMessage, innerMsg: List<IMMessage>?) {
        // Local notices and notices without inner messages are dropped.
        if (IMMessage.isLocalMsg(notice)||innerMsg==null)return
        if (notice.messageSubType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_ADD_TODO) {
            // For add notices the fragment handles the messages on the calling thread before the
            // UI update is posted.
            todoFragment.handleMsg(innerMsg)
            todoFragment.runOnUiThread (
                    TodoFragmentReceiveTodoMsgNoticeOnReceiveTodoMsgNoticeInlinedLetLambda1x1(innerMsg, this, notice)
            )
        } else if (notice.messageSubType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_REMOVE_TODO) {
            // Remove notices only post the removal to the UI thread.
            todoFragment.runOnUiThread (
                    RemoveTodoMsgRunnable(innerMsg, this, notice)
            )
        }
    }
}
