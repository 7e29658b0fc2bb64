/*
 * When the sheet closes with outsideDismiss still true and a file callback pending, answers the
 * page with null so its request ends.
 */
package com.drarezo.web

import android.content.DialogInterface

class FileChooserDismissListener(private val chooser: FileChooserChromeClient) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (chooser.fragment.outsideDismiss && chooser.fragment.mFilePathsCallback != null) {
            chooser.fragment.onReceiveValue(null)
        }
    }
}
