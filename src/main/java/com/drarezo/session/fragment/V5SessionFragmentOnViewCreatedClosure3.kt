/*
 * Listener that runs when a session's unread count is cleared. It marks that session as read in
 * the shared V5SessionBean instance.
 */
package com.drarezo.session.fragment

import com.drarezo.im.api.model.IMSession
import com.drarezo.session.bean.V5SessionBean
import com.drarezo.session.bean.V5SessionOperation

class V5SessionFragmentOnViewCreatedClosure3 : V5SessionOperation.ClearUnReadListener {
    override fun onClearUnRead(session: IMSession) {
        V5SessionBean.instance.updateReadState(true, session)
    }
}
