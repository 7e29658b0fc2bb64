/*
 * Runnable that builds a no-permission alert for the given activity and shows it through that
 * activity's support fragment manager, wrapped in McDialogFragment.
 */
package com.drarezo.web

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.wrap.R

class CordovaFragmentShowNoPermissionDialogClosure1x1(private val itself: FragmentActivity) : Runnable {
    override fun run() {
        val dialog = AlertDialog.Builder(itself)
            .setTitle(android.R.string.dialog_alert_title)
            .setMessage(com.zendetro.izijin.R.string.module_no_right)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()
        McDialogFragment.newInstance(dialog).show(itself.supportFragmentManager)
    }

}
