/*
 * Singleton dismiss listener that posts a logout event on the default EventBus.
 */
package com.drarezo.main

import android.content.DialogInterface
import com.branoro.map.sdk.event.LogoutEvent
import org.greenrobot.eventbus.EventBus

internal object MainHelperCompanionShowKickedDialogDialogFragmentClosure1x1 : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // Runs on any dismissal of the dialog, including cancels.
        EventBus.getDefault().post(LogoutEvent())
    }
}
