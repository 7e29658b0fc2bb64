/*
 * Pull-to-refresh listener that ignores the refresh layout and only asks SessionDao to notify that
 * sessions changed.
 */
package com.drarezo.session.fragment

import app.im.service.SessionDao
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

object V5SessionFragmentOnViewCreatedClosure : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        SessionDao.getInstance().notifyChanged()
    }

}
