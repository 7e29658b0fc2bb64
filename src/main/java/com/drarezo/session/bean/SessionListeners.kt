package com.drarezo.session.bean

import com.drarezo.im.api.listener.TeamListener
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.model.TeamInfo
import com.drarezo.log.MLog
import app.im.service.SessionDao
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.subscribers.DisposableSubscriber

/**
 * A session of the list changed: its sid, its newest message, and whether the list drops it.
 */
data class UpdateSessionEvent(val sid: String?, val message: IMMessage? = null, val removeFromList: Boolean = false)

/**
 * V5SessionBean's session listener: a cleared session takes its draft with it.
 */
class SessionListener : com.drarezo.im.api.listener.SessionListener {
    override fun clear(sessionId: String) {
        V5SessionBean.instance.deleteDrafts(sessionId)
    }

    override fun clearAll() {
    }

    override fun change(session: IMSession) {
    }
}

/**
 * Keeps a group chat's session named after its group when the group is renamed.
 */
class SessionOwnerListener(private val owner: V5SessionBean) : TeamListener {
    override fun infoChange(teamInfo: TeamInfo?) {
        if (teamInfo != null) {
            owner.updateSessionNameBySid(teamInfo.team_id, teamInfo.name)
        }
    }
}

/** Sessions marked read on the server: the list is redrawn. */
object ReadStateSuccessConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        SessionDao.get().notifyChanged()
    }
}

object ReadStateErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.e(t)
        SessionDao.get().notifyChanged()
    }
}

/** Renames a session in the store; emits the number of rows changed. */
class SessionNameEmitter(private val sid: String, private val name: String) : FlowableOnSubscribe<Int> {
    override fun subscribe(emitter: FlowableEmitter<Int>) {
        emitter.onNext(SessionDao.get().updateSessionName(sid, name))
        emitter.onComplete()
    }
}

class SessionNameSubscriber(private val sid: String, private val name: String) : DisposableSubscriber<Int>() {
    override fun onNext(t: Int) {
        if (t > 0) {
            SessionDao.get().notifyChanged()
        }
    }

    override fun onError(t: Throwable) {
        MLog.e("rename session $sid to $name failed: ${t.message}")
    }

    override fun onComplete() {
    }
}
