/*
 * Handles the storage permission result for chooser option 1. A grant starts the Matisse picker
 * activity for a result under the fragment's REQUEST_MATISSE_RESULT code. A denial shows a toast
 * and answers the page with null.
 */
package com.drarezo.web

import android.content.Intent
import com.drarezo.util.ToastUtils
import com.zendetro.izijin.R
import io.reactivex.functions.Consumer

class MatissePermissionConsumer(private val function: ChooseOptionFunction) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            val intent: Intent = function.listener.adapter.chooser.fragment.getMatisseIntent("[1]")
            val fragment = function.listener.adapter.chooser.fragment
            fragment.startActivityForResult(intent, fragment.REQUEST_MATISSE_RESULT)
        } else {
            ToastUtils.showShort(function.listener.adapter.activity, R.string.mc_request_external_storage)
            function.listener.adapter.chooser.fragment.onReceiveValue(null)
        }
    }
}
