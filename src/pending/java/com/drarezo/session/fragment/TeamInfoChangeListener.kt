/*
 * Reacts to team info changes by renaming the session whose id matches the team id, then telling
 * SessionManager to notify its listeners; null info is ignored.
 */
package com.drarezo.session.fragment

import com.drarezo.im.api.listener.TeamListener
import com.drarezo.im.api.manager.SessionManager
import com.drarezo.im.api.model.TeamInfo
import com.drarezo.session.bean.V5SessionBean

class TeamInfoChangeListener internal constructor() : TeamListener {
    override fun infoChange(info: TeamInfo?) {
        if (info != null) {
            val session: V5SessionBean = V5SessionBean.getInstance();
            val sid = info.team_id
            val sName = info.name

            // The rename runs before the notify call, so anything refreshed by that notification
            // reads the new name.
            session.updateSessionNameBySid(sid, sName);
            SessionManager.get().notifyChanged();
        }

    }
}
