/*
 * Handles the storage permission result for chooser option 2. A grant opens the fragment's file
 * selector. A denial shows a toast and answers the page with null.
 */
package com.drarezo.web

import com.drarezo.util.ToastUtils
import com.zendetro.izijin.R
import io.reactivex.functions.Consumer

class FileSelectorPermissionConsumer(private val function: ChooseOptionFunction) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            function.listener.adapter.chooser.fragment.openFileSelector()
        } else {
            ToastUtils.showShort(function.listener.adapter.activity, R.string.mc_request_external_storage)
            function.listener.adapter.chooser.fragment.onReceiveValue(null)
        }
    }
}
