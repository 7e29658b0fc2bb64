/*
 * RxJava consumer that, given a session id, reports that session as read for the application's
 * lastName, passing false as the last argument.
 */
package com.drarezo.session.fragment

import com.branoro.ConnectApplication

import app.im.service.MessageSender

import io.reactivex.functions.Consumer

object V5SessionFragmentOnEventClosure : Consumer<String> {
    override fun accept(sessionId: String?) {
        MessageSender.getChatManager().hasMineRead(sessionId, ConnectApplication.getInstance().lastName, false)
    }
}
