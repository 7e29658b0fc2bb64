package com.drarezo.todo

import com.drarezo.im.api.model.IMMessage

internal class RemoveTodoMsgRunnable(private val list: List<IMMessage>, private val listener: TodoFragmentReceiveTodoMsgNoticeClosure, private val notice: IMMessage) : Runnable {
    override fun run() {
        // Does nothing if the adapter is still null.
        listener.todoFragment.mAdapter?.removeData(*list.toTypedArray())
    }

}
