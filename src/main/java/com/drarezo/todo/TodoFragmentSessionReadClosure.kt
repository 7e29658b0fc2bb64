/*
 * Looks up the session with the given id and posts a SessionHasReadEvent carrying it on the
 * default EventBus.
 */
package com.drarezo.todo

import com.drarezo.im.api.manager.SessionManager
import com.drarezo.session.events.SessionHasReadEvent
import io.reactivex.functions.Consumer
import java.sql.SQLException
import org.greenrobot.eventbus.EventBus

internal object TodoFragmentSessionReadClosure : Consumer<String> {
    /**
     * Declared so that an SQLException can reach the caller.
     */
    @Throws(SQLException::class)
    override fun accept(s: String) {
        val query = SessionManager.get().query(s)
        EventBus.getDefault().post(SessionHasReadEvent(query))
    }
}
