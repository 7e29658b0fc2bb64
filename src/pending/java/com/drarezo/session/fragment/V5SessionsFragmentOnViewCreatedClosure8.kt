/*
 * Observes a WorkManager job and pulls offline IM messages when its state reaches SUCCEEDED; null
 * or any other state is ignored.
 */
package com.drarezo.session.fragment

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.drarezo.im.core.ImSessionCore

object V5SessionsFragmentOnViewCreatedClosure8:Observer<WorkInfo> {
    override fun onChanged(t: WorkInfo?) {
        if (t?.state == WorkInfo.State.SUCCEEDED) {
            ImSessionCore.getIM().pullOfflineMessage()
        }
    }

}
