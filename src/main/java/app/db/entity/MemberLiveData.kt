/*
 * Keeps one team member's record live for lifecycle observers. While active, a background
 * HandlerThread reruns the member query whenever the member content URI or the member DAO reports
 * a change. The result is handed to the main thread and published only when it differs from the
 * current value. onActive registers the observer and forces an initial load. onInactive
 * unregisters it, and the thread is stopped only once the owner from the latest observe call is
 * destroyed.
 */
package app.db.entity

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.im.service.AppLogger
import app.im.service.TeamManager
import app.im.store.ImDatabaseHelper
import com.drarezo.im.api.model.Member
import com.drarezo.im.api.type.DataFetchType
import com.drarezo.im.provider.ImProvider

class MemberLiveData(
    private val context: Context,
    private val teamId: String,
    private val uid: String,
    private val memberKey: String?
) : LiveData<Member>() {

    private val uri = Uri.parse("content://${ImProvider.getAuthority(context)}/member/${teamId}")

    private var observer: DaoChangeObserver? = null
    private var thread: HandlerThread? = null
    private var owner: LifecycleOwner? = null

    /**
     * Failures are logged and yield null, so a failed lookup publishes null just like a missing
     * member.
     */
    private fun queryMember(): Member? {
        return try {
            TeamManager.getGroupManager().getMember(teamId, uid, memberKey, DataFetchType.LOCAL_REMOTE)
        } catch (e: Exception) {
            AppLogger.getLogManager().e(e)
            null
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Member>) {
        super.observe(owner, observer)
        // Keeps the most recent owner so onInactive can tell a destroyed lifecycle from a merely
        // stopped one.
        this.owner = owner
    }

    override fun onActive() {
        super.onActive()
        if (thread == null) {
            thread = HandlerThread(MemberLiveData::class.java.simpleName).apply { start() }
        }
        if (observer == null) {
            this.observer = object : DaoChangeObserver(Handler(thread!!.looper)) {
                override fun onChange(selfChange: Boolean) {
                    // Runs on the HandlerThread, which keeps the local-then-remote fetch off the
                    // main thread.
                    val group = queryMember()
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            if (value != group) {
                                postValue(group)
                            }
                        }
                    })
                }
            }
            context.contentResolver.apply { registerContentObserver(uri, true, observer!!) }
            ImDatabaseHelper.getInstance().memberDao.dao.registerObserver(observer)
            // Forces the first query right away instead of waiting for the first change.
            observer!!.dispatchChange(true, uri)
        }
    }

    override fun onInactive() {
        super.onInactive()
        observer?.run {
            context.contentResolver.apply { unregisterContentObserver(this@run) }
            ImDatabaseHelper.getInstance().memberDao.dao.unregisterObserver(observer)
        }
        observer = null
        val state = (owner)?.lifecycle?.currentState
        // A stopped but not destroyed owner leaves the thread running so the next onActive reuses
        // it.
        if (state == Lifecycle.State.DESTROYED) {
            thread?.quitSafely()
            thread = null
        }
    }
}
