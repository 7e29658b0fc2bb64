/*
 * Each time an IMSession arrives, it passes the constructor's session and that session's message
 * to V5SessionBean.fixIconAndSubTitle.
 */
package com.drarezo.session.adapter

import com.drarezo.im.api.model.IMSession
import com.drarezo.session.bean.V5SessionBean

import io.reactivex.functions.Consumer

class OldVersionCompatibilityConsumer(private val session: IMSession) : Consumer<IMSession> {
    override fun accept(it: IMSession) {
        V5SessionBean.getInstance().fixIconAndSubTitle(session, session.message)
    }
}
