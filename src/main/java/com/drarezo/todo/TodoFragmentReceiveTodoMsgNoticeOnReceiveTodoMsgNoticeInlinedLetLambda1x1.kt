package com.drarezo.todo

import com.drarezo.im.api.model.IMMessage

/**
 * Shows the to-dos a notice added: the tab's list is read again, as it keeps them in their order.
 */
internal class TodoFragmentReceiveTodoMsgNoticeOnReceiveTodoMsgNoticeInlinedLetLambda1x1(private val list: List<IMMessage>, private val listener: TodoFragmentReceiveTodoMsgNoticeClosure, private val notice: IMMessage) : Runnable {
    override fun run() {
        listener.todoFragment.load()
    }
}
