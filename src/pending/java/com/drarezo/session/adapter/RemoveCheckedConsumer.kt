/*
 * Deletes the given session ids through the session manager, removes their drafts and recounts
 * per-aid totals in V5SessionBean.
 */
package com.drarezo.session.adapter

import com.drarezo.session.bean.V5SessionBean

import app.im.service.SessionDao

import io.reactivex.functions.Consumer

object RemoveCheckedConsumer : Consumer<Array<String>> {
    override fun accept(ss: Array<String>) {
        SessionDao.getSessionManager().delete(*ss)
        V5SessionBean.getInstance().deleteDrafts(*ss)
        V5SessionBean.getInstance().refreshCountOfAid()
        // Runs last so that listeners see the sessions and drafts already removed.
        SessionDao.getSessionManager().notifyChanged()
    }
}
