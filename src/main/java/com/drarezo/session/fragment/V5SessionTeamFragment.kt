/*
 * Adds team handling to the session list fragment. After the base view setup, it registers two
 * client listeners bound to the fragment's lifecycle. When teams finish loading, the session list
 * is refreshed whatever the list holds. When a team's info changes, the session with that team id
 * is renamed and the list is refreshed.
 */
package com.drarezo.session.fragment

import android.os.Bundle
import android.view.View

import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.listener.TeamListener
import com.drarezo.im.api.listener.TeamLoadedListener
import com.drarezo.im.api.model.TeamInfo
import com.drarezo.session.bean.V5SessionBean

import app.im.service.SessionDao

class V5SessionTeamFragment : V5SessionFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MIMClient.listener(object : TeamLoadedListener {
            override fun success(list: List<TeamInfo>?) {
                SessionDao.get().notifyChanged()
            }
        }).lifecycle(lifecycle).register()
        MIMClient.listener(object : TeamListener {
            override fun infoChange(teamInfo: TeamInfo?) {
                // Null team info is ignored, so neither the rename nor the refresh happens.
                if (teamInfo != null) {
                    V5SessionBean.instance.updateSessionNameBySid(teamInfo.team_id, teamInfo.name)
                    SessionDao.get().notifyChanged()
                }
            }
        }).lifecycle(lifecycle).register()
    }
}
