/*
 * Runs when the click chain ends and posts the sheet's dismissal to the UI thread when a sheet is
 * set.
 */
package com.drarezo.web

import io.reactivex.functions.Action

class DismissAction(val listener: OptionClickListener) : Action {
    override fun run() {
        if (listener.adapter.chooser.sheet != null) {
            listener.adapter.activity.runOnUiThread(DismissDialogRunnable(this))
        }
    }
}
