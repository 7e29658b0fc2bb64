/*
 * Shows an alert wrapped in a McDialogFragment, with the module_no_right message and an OK button
 * that only closes it. Being a Runnable, it can be posted to the UI thread.
 */
package com.drarezo.web

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.wrap.R

class NoRightDialogRunnable(private val activity: FragmentActivity) : Runnable {
    override fun run() {
        McDialogFragment.newInstance(AlertDialog.Builder(activity)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(com.zendetro.izijin.R.string.module_no_right)
                .setPositiveButton(R.string.ok, EmptyClickListener)
                .create())
                .show(activity.supportFragmentManager)
    }
}
