/*
 * Replaces the sender name on messages from the "imconsole" account with the localized im_manager
 * string, and returns false for every message.
 */
package com.drarezo.im.filter

import com.drarezo.im.R
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImTextUtils

class ImConsoleFilter : MsgFilter {
    override fun filter(message: IMMessage): Boolean {
        if (ImTextUtils.equals(message.fId, "imconsole")) {
            message.fName = MIMClient.getContext().getString(R.string.im_manager)
        }
        return false
    }
}
