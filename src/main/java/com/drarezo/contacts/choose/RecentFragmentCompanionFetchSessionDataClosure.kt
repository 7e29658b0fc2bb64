package com.drarezo.contacts.choose

import android.text.TextUtils

import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.type.SessionFilterType
import com.drarezo.im.api.type.SidType
import com.drarezo.muc.api.MucSdk

import app.im.service.SessionDao
import app.im.service.SessionTypeResolver

import java.util.concurrent.Callable

class RecentFragmentCompanionFetchSessionDataClosure(private val chooseFragment: McChooseFragment?) : Callable<List<IMSession>> {

    /**
     * Computes a result, or throws an exception if unable to do so.
     *
     * @return computed result
     * @throws Exception if unable to compute a result
     */
    override fun call(): List<IMSession> {
        // Every session of aid type 0 is loaded; the removeAll below drops what the picker should
        // not list, so the returned list may be empty.
        val imSessions = SessionDao.get().queryByAidType(0, SessionFilterType.ALL)

        // Keeps named chats with other users, and group chats when the handler asks for them
        imSessions.removeAll {
            // Contact sessions are kept only when they are with someone other than the current
            // user and have a non-empty name.
            if (SessionTypeResolver.get().getType(it.sid) == SidType.CONTACT
                    && it.uid != MucSdk.uid()
                    && !TextUtils.isEmpty(it.name)) {
                return@removeAll false
            }

            // A null fragment, env or handler counts as not showing groups, so group chats are
            // then dropped.
            if ((chooseFragment?.env()?.selectHandler?.showRecentGroup() == true)
                    && SessionTypeResolver.get().getType(it.sid) == SidType.GROUPCHAT) {
                return@removeAll false
            }
            return@removeAll true
        }
        return imSessions
    }
}
