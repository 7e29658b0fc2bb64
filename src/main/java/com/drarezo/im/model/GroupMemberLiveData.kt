/*
 * Publishes one group member, chosen by teamId and uid, as LiveData. The member is queried again
 * whenever the member content URI or the ORMLite group-member DAO reports a change. On activation
 * it starts a background HandlerThread, registers a MemberObserver with both sources and triggers
 * a first load. Queries run on that thread, and the main looper posts a result only when it
 * differs from the current value. On deactivation it unregisters the observer, and it stops the
 * thread once the owner last passed to observe is destroyed.
 */
package com.drarezo.im.model

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.drarezo.im.api.manager.GroupManager
import com.drarezo.im.api.manager.LogManager
import com.drarezo.im.api.model.Member
import com.drarezo.im.api.type.DataFetchType
import app.im.store.ImDatabaseHelper
import com.drarezo.im.provider.ImProvider

class GroupMemberLiveData(
    private val context: Context,
    private val teamId: String,
    private val uid: String,
    private val appkey: String?
) : LiveData<Member?>() {
    private var handlerThread: HandlerThread? = null
    private val uri: Uri
    private var mObserver: MemberObserver? = null

    private var mOwner: LifecycleOwner? = null

    init {
        val authority = ImProvider.getAuthority(context)
        uri = Uri.parse("content://$authority/member/$teamId")
    }

    override fun onActive() {
        super.onActive()
        if (handlerThread == null) {
            val temp = GroupMemberLiveData::class.java.simpleName
            val thread = HandlerThread(temp)
            thread.start()
            handlerThread = thread
        }
        if (mObserver == null) {
            val handler = Handler(handlerThread!!.looper)
            val observer = object : MemberObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    // This runs on handlerThread's looper, which keeps the member fetch off the
                    // main thread.
                    val conversation = query()
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post(
                        Runnable {
                            if (value != conversation) {
                                postValue(conversation)
                            }
                        })
                }
            }
            context.contentResolver.registerContentObserver(uri, true, observer)
            ImDatabaseHelper.getInstance().groupMemberDao.dao.registerObserver(observer)
            // Forces a first query, so new observers get data without waiting for a change.
            observer.dispatchChange(true, uri)
            mObserver = observer
        }
    }

    override fun onInactive() {
        super.onInactive()
        val observer = mObserver
        if (observer != null) {
            context.contentResolver.unregisterContentObserver(observer)
            val dao = ImDatabaseHelper.getInstance().groupMemberDao
            dao.dao.unregisterObserver(observer)
            mObserver = null
        }
        val currentState = mOwner?.lifecycle?.currentState
        // The thread survives inactive periods that don't destroy the owner, so a later onActive
        // can reuse it.
        if (currentState == Lifecycle.State.DESTROYED) {
            if (handlerThread != null) handlerThread!!.quitSafely()
            handlerThread = null
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Member?>) {
        super.observe(owner, observer)
        mOwner = owner
    }

    private fun query(): Member? {
        try {
            return GroupManager.get().getMember(teamId, uid, appkey, DataFetchType.LOCAL_REMOTE)
        } catch (e: Exception) {
            LogManager.get().e(e)
        }
        return null
    }

}
