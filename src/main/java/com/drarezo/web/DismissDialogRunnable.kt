/*
 * Dismisses the chooser's current sheet on the UI thread, if one is set.
 */
package com.drarezo.web

class DismissDialogRunnable(private val action: DismissAction) : Runnable {
    override fun run() {
        val sheet = action.listener.adapter.chooser.sheet
        sheet?.dismiss()
    }

}
