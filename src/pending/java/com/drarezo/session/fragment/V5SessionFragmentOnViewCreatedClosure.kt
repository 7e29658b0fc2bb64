package com.drarezo.session.fragment

import eventbus.index.im.api.access.SessionDao
import d.w.a.a.a.a.f_2
import d.w.a.a.a.c.g_2

object V5SessionFragmentOnViewCreatedClosure : g_2 {
    /**
     * Pull-to-refresh only re-notifies session observers and does not fetch anything.
     */
    override fun onRefresh(refreshLayout: f_2) {
        SessionDao.getInstance().notifyChanged()
    }

}
