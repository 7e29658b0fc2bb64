/*
 * Dialog fragment that shows a fixed tech-tip layout, where both the close icon and the
 * acknowledge button dismiss it.
 */
package com.drarezo.appbrand

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.drarezo.widget.McButton
import com.zendetro.izijin.R

class AppBrandTechTipDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached to a host.
        val dialog = AlertDialog.Builder(context!!)
            .setView(R.layout.p_appbrand_dialog_tech_tip)
            .create()
        // The buttons are looked up in the show listener, after the AlertDialog has installed its
        // content view, so the lookups find the inflated layout.
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface?) {
                (dialog as Dialog).findViewById<ImageView>(com.branoro.connect.R.id.close_btn)
                    .setOnClickListener { dismiss() }
                (dialog as Dialog).findViewById<McButton>(com.branoro.connect.R.id.known_btn)
                    .setOnClickListener { dismiss() }
            }
        })
        return dialog
    }

}
