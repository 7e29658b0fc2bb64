/*
 * Asks the user to grant the floating-window permission; the positive button opens the permission
 * flow through RomUtils.applyPermission.
 */
package com.drarezo.appbrand

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.drarezo.util.RomUtils
import com.zendetro.izijin.R

class AppBrandPermissionDialog : DialogFragment() {
    /**
     * Cancelling closes the host activity together with its task on API 21+, or the activities of
     * its affinity below that.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.finishAndRemoveTask()
        } else {
            activity?.finishAffinity()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(context!!)
                .setTitle(R.string.p_appbrand_request_float_window_permission_title)
                .setMessage(getString(R.string.p_appbrand_request_float_window_permission_description, getString(R.string.connect)))
                .setPositiveButton(R.string.p_appbrand_request_float_window_permission_granted, DialogInterface.OnClickListener { dialog, _ ->
                    RomUtils.applyPermission(activity!!)
                    dialog.dismiss()
                }).create()
        // Touches outside do not cancel it, so only back, which triggers onCancel, or the button
        // closes the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

}
