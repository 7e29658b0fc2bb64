/*
 * Runs the work for the tapped chooser option inside the click's Rx chain. For each known index it
 * sets outsideDismiss to false, requests the permissions that option needs, and hands the result
 * to a matching consumer that carries on.
 */
package com.drarezo.web

import android.Manifest
import app.permission.PermissionRequester
import io.reactivex.functions.Function

class ChooseOptionFunction(val listener: OptionClickListener) : Function<Int, Int> {
    override fun apply(integer: Int): Int {
        // Index 0 requests camera, 1 requests storage for Matisse, and 2 requests storage for the
        // file selector. Any other index does nothing here, yet the sheet is still dismissed by
        // DismissAction.
        when (listener.index) {
            0 -> {
                // Cleared before the sheet closes so that FileChooserDismissListener does not
                // answer the page with null while the permission result is still pending.
                listener.adapter.chooser.fragment.outsideDismiss = false
                PermissionRequester(listener.adapter.chooser.fragment.requireActivity())
                    .request(Manifest.permission.CAMERA)
                    .subscribe(CameraPermissionConsumer(this))
            }
            1 -> {
                listener.adapter.chooser.fragment.outsideDismiss = false
                PermissionRequester(listener.adapter.chooser.fragment.requireActivity())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(MatissePermissionConsumer(this))
            }
            2 ->{
                listener.adapter.chooser.fragment.outsideDismiss = false
                PermissionRequester(listener.adapter.chooser.fragment.requireActivity())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(FileSelectorPermissionConsumer(this))
            }
        }
        // The index passes through unchanged, since this step is used only for its side effects.
        return integer
    }
}
